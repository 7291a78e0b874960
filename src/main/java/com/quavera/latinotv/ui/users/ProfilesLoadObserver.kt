/*
 * Receives the result of the user request that UserProfiles starts and fills that activity's
 * profile grid. On success it gives the adapter the profile list together with the activity's
 * store, repository and preferences editor, then hides the progress bar. The profiles layout is
 * shown only when at least one profile came back. On failure it hides the progress bar and shows
 * the error in a toast.
 */
package com.quavera.latinotv.ui.users

import android.view.View
import android.widget.Toast
import com.quavera.latinotv.data.model.auth.UserAuthInfo
import io.reactivex.rxjava3.disposables.Disposable
import observers.ResultObserver

class ProfilesLoadObserver(private val profiles: UserProfiles) : ResultObserver<Any> {

    override fun onSubscribe(d: Disposable) {}

    override fun onNext(obj: Any) {
        // onNext expects a UserAuthInfo; any other item type makes this cast throw
        // ClassCastException.
        val result = obj as UserAuthInfo

        val resultList = result.profiles

        val adapter = profiles.profilesAdapter
        adapter.profileList = resultList
        adapter.activity = profiles
        adapter.profileManager = profiles.profileStore
        adapter.repository = profiles.apiService
        adapter.editor = profiles.prefsEditor
        // The whole list is replaced, so the full data set is redrawn rather than single items.
        adapter.notifyDataSetChanged()

        profiles.binding.progressBar.setVisibility(View.GONE)

        // With an empty list the progress bar is still hidden, but the layout keeps whatever
        // visibility it had.
        if (result.profiles.isNotEmpty()) {

            profiles.binding.profilesLayout.setVisibility(View.VISIBLE)

            val visible = true
            profiles.viewModel.profilesVisible.r(visible)
            profiles.viewModel.editVisible.r(visible)
        }
    }

    override fun onError(ex: Throwable) {
        profiles.binding.progressBar.setVisibility(View.GONE)
        // Falls back to toString() when the exception has no localized message, so the toast never
        // gets null text.
        Toast.makeText(profiles, ex.localizedMessage ?: ex.toString(), Toast.LENGTH_SHORT).show()
    }

    override fun onComplete() {}

}
