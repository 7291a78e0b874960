/*
 * Runs one of three click actions chosen by actionType, casting target to the type that action
 * needs.
 */
package app.player.ui

import android.view.View
import com.quavera.latinotv.ui.login.LoginActivity
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer
import com.stripe.android.stripe3ds2.views.c_2

class PlayerClickListener(val target: Any, val actionType: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionType) {
            0 -> {
                val p = target as EasyPlexMainPlayer
                p.binding.subtitleButton.performClick()
            }
            1 -> {
                val v2 = target as c_2
                v2.r().i.postValue(v2.n())
            }
            else -> {
                val p = target as LoginActivity
                // Any actionType except 0 and 1 lands here. The value 9002 is the request code
                // that comes back to LoginActivity with the sign-in result.
                p.startActivityForResult(p.signInClient.signInIntent, 9002)
            }
        }
    }
}
