/*
 * Routes PhoneAuthActivity on the result of an auth request. A user with at least one profile goes
 * to UserProfiles and one with none goes to BaseActivity; on error the session is cleared and
 * LoginActivity opens. Both results and errors finish the phone-auth screen, while subscribe and
 * complete events are ignored.
 */
package ui.auth.flow;

import android.content.Intent;

import com.facebook.login.LoginManager;
import com.quavera.latinotv.data.model.auth.UserAuthInfo;
import com.quavera.latinotv.ui.base.BaseActivity;
import com.quavera.latinotv.ui.login.LoginActivity;
import com.quavera.latinotv.ui.users.PhoneAuthActivity;
import com.quavera.latinotv.ui.users.UserProfiles;

import io.reactivex.rxjava3.disposables.Disposable;

import observers.ResultObserver;

import org.jetbrains.annotations.NotNull;

public final class PhoneAuthNavigationObserver implements ResultObserver {
    public final PhoneAuthActivity activity;

    public PhoneAuthNavigationObserver(PhoneAuthActivity phoneAuthActivity) {
        this.activity = phoneAuthActivity;
    }

    @Override
    public final void onNext(Object obj) {
        // Only whether the profile list is empty matters here; the profiles themselves are not
        // used.
        boolean isEmpty = ((UserAuthInfo) obj).getProfiles().isEmpty();
        PhoneAuthActivity phoneAuthActivity = this.activity;
        if (!isEmpty) {
            phoneAuthActivity.startActivity(new Intent(phoneAuthActivity, UserProfiles.class));
            phoneAuthActivity.finish();
        } else {
            phoneAuthActivity.startActivity(new Intent(phoneAuthActivity, BaseActivity.class));
            phoneAuthActivity.finish();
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
        // Logs out of the Facebook login and clears both settingsManager and authManager before
        // starting LoginActivity.
        LoginManager.getInstance().logOut();
        PhoneAuthActivity phoneAuthActivity = this.activity;
        phoneAuthActivity.settingsManager.clear();
        phoneAuthActivity.authManager.clear();
        phoneAuthActivity.startActivity(new Intent(phoneAuthActivity, LoginActivity.class));
        phoneAuthActivity.finish();
    }
}
