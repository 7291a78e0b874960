/*
 * Routes one view click to one of three behaviours chosen by actionType, casting target and
 * payload to the types that branch expects. Value 0 opens settings from an embed holder's host and
 * dismisses a dialog. Value 1 either starts a cropped gallery pick or stores the chosen profile
 * and moves to the main screen. Any other value runs the home screen's verification checks. If
 * actionType does not match the runtime types of target or payload, the casts throw
 * ClassCastException at click time.
 */
package app.ads

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.Toast
import app.home.HomeFragment2
import app.imagepicker.ImagePickerBuilder
import app.imagepicker.constant.PickerSource
import models.Profile as ProfileItem
import com.quavera.latinotv.R
import com.quavera.latinotv.data.model.auth.UserAuthInfo
import com.quavera.latinotv.ui.base.BaseActivity
import com.quavera.latinotv.ui.settings.SettingsActivity
import com.quavera.latinotv.ui.users.PhoneAuthActivity
import com.quavera.latinotv.ui.users.ProfileSelectionHandler
import com.quavera.latinotv.ui.users.UserProfiles

class ActionClickListener(
    @JvmField val actionType: Int,
    @JvmField val target: Any,
    @JvmField val payload: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionType) {
            0 -> {
                val handler = target as EmbedMoviesAdapter.EmbedViewHolder
                val fragment = handler.host
                val intent = Intent(fragment.context, SettingsActivity::class.java)
                fragment.context.startActivity(intent)
                (payload as Dialog).dismiss()
            }
            1 -> {
                val handler = target as ProfileSelectionHandler.ProfileItemHandler
                val holder = handler.owner

                // Comparing against true treats a null editMode value as not editing, so a null
                // falls through to selecting the profile.
                if (true == holder.profileViewModel.editMode.value) {
                    // Edit mode: pick a new avatar image from the gallery
                    val activity = holder.context as UserProfiles
                    val builder = ImagePickerBuilder(activity)
                    builder.cropEnabled = true
                    builder.source = PickerSource.GALLERY
                    builder.mimeTypes = arrayOf("image/png", "image/jpg", "image/jpeg")
                    builder.maxWidth = 1080
                    builder.maxHeight = 1920
                    builder.cropX = 1.0f
                    builder.cropY = 1.0f
                    builder.cropEnabled = true
                    builder.start()
                } else {
                    val preferenceManager = holder.settingsManager
                    val profileItem = payload as ProfileItem
                    val editor = preferenceManager.editor
                    // Each put is committed at once, so all four keys are written synchronously
                    // before the activity switch. The apply call that follows adds nothing new.
                    editor.putInt("profile_id", profileItem.id).commit()
                    editor.putString("profile_name", profileItem.name).commit()
                    editor.putString("profile_avatar", profileItem.avatar).commit()
                    editor.putInt("user_id", profileItem.userId).commit()
                    editor.apply()
                    // Clears the main account flag through the holder's preferencesEditor. Because
                    // apply is used, this write completes asynchronously.
                    holder.preferencesEditor.putBoolean("main_account", false).apply()
                    val intent = Intent(holder.context, BaseActivity::class.java)
                    holder.context.startActivity(intent)
                    (holder.context as UserProfiles).finish()
                }
            }
            else -> {
                val homeFragment = target as HomeFragment2
                val userAuthInfo = payload as UserAuthInfo

                // The checks run in order and the first match wins. An already verified account
                // only gets a toast, even when phone or email verification is enabled.
                if (userAuthInfo.getVerified() == 1) {
                    Toast.makeText(homeFragment.requireActivity(), R.string.your_account_is_already_verified, Toast.LENGTH_SHORT).show()
                } else if (homeFragment.remoteSource.getSettings().getPhoneVerification() == 1) {
                    val intent = Intent(homeFragment.requireActivity(), PhoneAuthActivity::class.java)
                    homeFragment.startActivity(intent)
                    homeFragment.requireActivity().finish()
                } else if (homeFragment.remoteSource.getSettings().getSkipVerification() != 1 && homeFragment.remoteSource.getSettings().getEmailVerification() == 1) {
                    homeFragment.showEmailVerifyDialog()
                }
            }
        }
    }
}
