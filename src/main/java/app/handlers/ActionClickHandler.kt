/*
 * Routes one click to one of five actions, chosen by the integer kind fixed at construction, and
 * casts owner to the type that action needs. Kind 0 opens a cropping gallery photo picker for the
 * profile editor. Kind 1 goes back from the episode details screen, and kind 2 leaves the payment
 * screen for the splash screen. Kind 3 collapses the player's content view and hides its bottom
 * sheet, and every other value shows the clear_mylist dialog over the home fragment. Owner must
 * match kind, or a ClassCastException is thrown at click time rather than when the handler is
 * built.
 */
package app.handlers

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.Window


import com.quavera.latinotv.R
import com.quavera.latinotv.ui.payment.Payment
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer
import com.quavera.latinotv.ui.profile.EditProfileActivity
import com.quavera.latinotv.ui.seriedetails.EpisodeDetailsActivity
import com.quavera.latinotv.ui.splash.SplashActivity

import animedetails.MenuClickListener

import app.download.ui.DismissOrClearListener

import app.home.HomeFragment2

import com.quavera.latinotv.util.Dialogs
import controller.PlayerController
import photopicker.PhotoPickerRequest
import photosource.PhotoSource

class ActionClickHandler(
    val owner: Any,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // Only PNG and JPEG gallery images are offered, the result is capped at 1080 by
                // 1920, and crop values of 1.0 and 1.0 are set before start launches the picker.
                val builder = PhotoPickerRequest(owner as EditProfileActivity)
                builder.cropEnabled = true
                builder.source = PhotoSource.GALLERY
                builder.mimeTypes = arrayOf("image/png", "image/jpg", "image/jpeg")
                builder.maxWidth = 1080
                builder.maxHeight = 1920
                builder.cropX = 1.0f
                builder.cropY = 1.0f
                builder.cropEnabled = true
                builder.start()
            }
            1 -> {
                val activity = owner as EpisodeDetailsActivity
                activity.onBackPressed()
            }
            2 -> {
                val payment = owner as Payment
                // Finishing the payment screen right after starting the splash screen removes it
                // from the back stack, so Back cannot return to it.
                val intent = Intent(payment, SplashActivity::class.java)
                payment.startActivity(intent)
                payment.finish()
            }
            3 -> {
                val player = owner as EasyPlexMainPlayer
                // The playback controller must be a PlayerController; a null content view is
                // skipped, but a null bottom sheet dialog throws.
                val contentView = (player.playbackController as PlayerController).contentView
                contentView?.collapse()
                player.bottomSheetDialog!!.hide()
            }
            else -> {
                val fragment = owner as HomeFragment2
                val dialog = Dialog(fragment.requireActivity())
                // The dialog goes through Dialogs.setUp with no title feature and the clear_mylist
                // layout; the returned params then copy the window's attributes and are sized to
                // wrap content.
                val params = Dialogs.newLayoutParams(Dialogs.setUp(dialog, Window.FEATURE_NO_TITLE, R.layout.clear_mylist, true), Color.TRANSPARENT)
                params.copyFrom(dialog.window!!.attributes)
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // Both buttons must exist in clear_mylist or the assertions throw; the fragment
                // and dialog go to MenuClickListener with mode 1.
                dialog.findViewById<View>(R.id.bt_getcode)!!.setOnClickListener(
                    MenuClickListener(1, fragment, dialog),
                )
                dialog.findViewById<View>(R.id.bt_close)!!.setOnClickListener(
                    DismissOrClearListener(dialog, 1),
                )
                dialog.show()
                // The params are applied after show, so the dialog first appears at its default
                // window size and is then resized to wrap its content.
                dialog.window!!.attributes = params
            }
        }
    }
}
