/*
 * Runs one of four click actions chosen by actionType, casting target to the type that action
 * needs. A target of any other type makes the click throw ClassCastException.
 */
package app.player.ui

import android.content.Intent
import android.view.View
import app.settings.AddDownloadDialog
import com.quavera.latinotv.ui.base.BaseActivity
import com.quavera.latinotv.ui.login.LoginActivity
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer
import com.stripe.android.stripe3ds2.transaction.ChallengeAction
import com.stripe.android.stripe3ds2.views.c_2

class ActionClickListener(val target: Any, val actionType: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionType) {
            0 -> {
                val p = target as EasyPlexMainPlayer
                p.binding.loadingIndicator.visibility = View.GONE
            }
            1 -> (target as AddDownloadDialog).confirm()
            2 -> {
                val v2 = target as c_2
                v2.r().c(ChallengeAction.Resend.b)
            }
            else -> {
                val p = target as LoginActivity
                p.startActivity(Intent(p, BaseActivity::class.java))
                // Finishing after the start means Back from BaseActivity does not return to this
                // login screen.
                p.finish()
            }
        }
    }
}
