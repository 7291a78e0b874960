/*
 * Runs one of six click actions chosen by actionType. Target is cast to the type that action
 * needs, so a mismatched target throws on click. The only mutable state across clicks is
 * dialogObserver, which is created on the first click of action 2 and reused afterwards.
 */
package app.player.ui

import android.view.View
import app.home.HomeFragment2
import app.ui.category.GenresGridFragment
import com.quavera.latinotv.ui.login.LoginActivity
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer
import com.quavera.latinotv.ui.users.UserProfiles
import com.paypal.pyplcheckout.ui.feature.home.customviews.p_2
import com.stripe.android.stripe3ds2.views.c_2
import ui.auth.flow.ProfileAddObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class ProfileClickListener(val target: Any, val actionType: Int) : View.OnClickListener {
    /**
     * Holding one instance lets removeObserver find and drop the earlier registration.
     */
    private var dialogObserver: p_2? = null

    override fun onClick(v: View) {
        when (actionType) {
            0 -> {
                val p = target as EasyPlexMainPlayer
                p.binding.subtitleOverlay.visibility = View.GONE
            }
            1 -> {
                val p = target as UserProfiles
                // The !! throws if emailLayout has no EditText. An empty field sends an empty
                // name.
                val name = p.binding.emailLayout.editText!!.text.toString()
                // The request runs on the RxJava IO scheduler, and ProfileAddObserver receives the
                // result on the Android main thread.
                p.repository.apiService.createProfile(name)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ProfileAddObserver(p))
            }
            2 -> {
                val p = target as HomeFragment2
                // Clicks reuse one observer on dialogState, tied to the fragment's
                // view lifecycle; re-adding it delivers the current value again.
                val observer = dialogObserver ?: p_2(p, 2).also { dialogObserver = it }
                // Removing first matters once the fragment's view is recreated. LiveData throws
                // IllegalArgumentException when the same observer is added under a different
                // lifecycle owner.
                p.settingsViewModel.dialogState.removeObserver(observer)
                p.settingsViewModel.dialogState.observe(p.viewLifecycleOwner, observer)
            }
            3 -> (target as GenresGridFragment).binding.actionButton.performClick()
            4 -> {
                val v2 = target as c_2
                v2.r().i.postValue(v2.n())
            }
            else -> {
                val p = target as LoginActivity
                // Any actionType outside 0 to 4 lands here. The value 9002 is the request code
                // returned to LoginActivity with the sign-in result.
                p.startActivityForResult(p.signInClient.signInIntent, 9002)
            }
        }
    }
}
