package xf;

import android.content.Intent;
import android.view.View;

import com.quavera.latinotv.ui.base.BaseActivity;
import com.quavera.latinotv.ui.login.LoginActivity;
import com.quavera.latinotv.ui.users.UserProfiles;

import org.jetbrains.annotations.NotNull;

import account.ResponseMessage;
import app.payment2.DialogUtils;
import io.reactivex.rxjava3.disposables.Disposable;
import observers.ResultObserver;

/**
 * Handles the reply of the sign-in request started by the login button. A reply keeps the access
 * token (the user is signed in from then on) and opens the profile picker when the settings turn
 * profile selection on, else the main screen; the login screen is finished. A failure (wrong
 * email or password, no connection) shows the form again and the sign-in error dialog.
 */
public final class LoginObserver implements ResultObserver<ResponseMessage> {

    public final LoginActivity activity;

    public LoginObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onNext(@NotNull ResponseMessage response) {
        activity.configStore.saveUser(response);
        Class<?> next = activity.appSettings.getSettings().getProfileSelection() == 1
                ? UserProfiles.class : BaseActivity.class;
        activity.startActivity(new Intent(activity, next));
        activity.finish();
    }

    @Override
    public void onError(@NotNull Throwable e) {
        activity.binding.loader.setVisibility(View.GONE);
        activity.binding.formLayout.setVisibility(View.VISIBLE);
        DialogUtils.showErrorLoginDialog(activity);
    }

    @Override
    public void onComplete() {
    }
}
