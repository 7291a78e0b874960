/*
 * Loads the user's profiles into the UserProfiles screen. On success the adapter receives the
 * profile list and the screen's activity, profileStore, apiService and prefsEditor. The adapter is
 * then redrawn and the progress bar hidden, and the profiles layout is shown only when the list
 * has entries. On error the user is logged out, tokenStore and profileStore are cleared, and
 * LoginActivity replaces the screen.
 */
package ui.auth.flow;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.facebook.login.LoginManager;
import com.quavera.latinotv.data.model.auth.UserAuthInfo;
import com.quavera.latinotv.ui.login.LoginActivity;
import com.quavera.latinotv.ui.users.ProfilesAdapter;
import com.quavera.latinotv.ui.users.UserProfiles;

import settings.ApiConfig;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import models.Profile;

import observers.ResultObserver;

import org.jetbrains.annotations.NotNull;

import repository.ReviewRepository;

public final class ProfilesLoadObserver implements ResultObserver {
    public final UserProfiles activity;

    public ProfilesLoadObserver(UserProfiles userProfiles) {
        this.activity = userProfiles;
    }

    @Override
    public final void onNext(Object obj) {
        UserAuthInfo userAuthInfo = (UserAuthInfo) obj;
        UserProfiles userProfiles = this.activity;
        ProfilesAdapter profilesAdapter = userProfiles.profilesAdapter;
        List<Profile> users = userAuthInfo.getProfiles();
        ApiConfig pref = userProfiles.profileStore;
        ReviewRepository apiService = userProfiles.apiService;
        SharedPreferences.Editor editor = userProfiles.prefsEditor;
        // All five adapter fields are set before notifyDataSetChanged, so the redraw sees the new
        // list together with its dependencies.
        profilesAdapter.profiles = users;
        profilesAdapter.activity = userProfiles;
        profilesAdapter.apiConfig = pref;
        profilesAdapter.apiService = apiService;
        profilesAdapter.editor = editor;
        profilesAdapter.notifyDataSetChanged();
        userProfiles.binding.progressBar.setVisibility(View.GONE);
        // An empty list hides the progress bar but leaves the profiles layout, profilesVisible and
        // manageVisible untouched.
        if (!userAuthInfo.getProfiles().isEmpty()) {
            userProfiles.binding.profilesLayout.setVisibility(View.VISIBLE);
            userProfiles.viewModel.profilesVisible.r(Boolean.TRUE);
            userProfiles.viewModel.manageVisible.r(Boolean.TRUE);
        }
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
        // Any load failure ends the session rather than retrying.
        LoginManager.getInstance().logOut();
        UserProfiles userProfiles = this.activity;
        userProfiles.tokenStore.clear();
        userProfiles.profileStore.clear();
        userProfiles.startActivity(new Intent(userProfiles, LoginActivity.class));
        userProfiles.finish();
    }
}
