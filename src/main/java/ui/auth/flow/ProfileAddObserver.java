/*
 * Handles the result of adding a profile on UserProfiles. Success shows a confirmation toast,
 * passes FALSE to showAddProfile, redraws the adapter and requests the user again so
 * ProfilesLoadObserver can replace the list. Failure shows an error toast and passes TRUE to
 * showAddProfile.
 */
package ui.auth.flow;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.model.auth.UserAuthInfo;
import com.quavera.latinotv.ui.users.UserProfiles;

import io.reactivex.rxjava3.disposables.Disposable;

import mainthread.MainScheduler;

import observers.ResultObserver;

import org.jetbrains.annotations.NotNull;

import schedulers.IoScheduler;

public final class ProfileAddObserver implements ResultObserver {
    public final UserProfiles activity;

    public ProfileAddObserver(UserProfiles userProfiles) {
        this.activity = userProfiles;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onNext(@NotNull Object obj) {
        UserAuthInfo userAuthInfo = (UserAuthInfo) obj;
        UserProfiles userProfiles = this.activity;
        Toast.makeText(userProfiles, R.string.profile_added, Toast.LENGTH_SHORT).show();
        userProfiles.viewModel.showAddProfile.r(Boolean.FALSE);
        // Redraws with the old list at once; the refreshed list arrives later through
        // ProfilesLoadObserver.
        userProfiles.profilesAdapter.notifyDataSetChanged();
        // getUser runs on the IO scheduler and its result is delivered on the main thread, where
        // the adapter and views are touched.
        userProfiles.apiService
                .api.getUser()
                .subscribeOn(IoScheduler.instance)
                .observeOn(MainScheduler.get())
                .subscribe(new ProfilesLoadObserver(userProfiles));
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
        UserProfiles userProfiles = this.activity;
        Toast.makeText(userProfiles, R.string.profile_update_error, Toast.LENGTH_SHORT).show();
        userProfiles.viewModel.showAddProfile.r(Boolean.TRUE);
    }
}
