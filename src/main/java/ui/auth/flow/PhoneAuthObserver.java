/*
 * Checks the verification status of the auth result. Status 1 continues the login directly. Any
 * other value first sends the user id to updatePhone, on the IO scheduler with results on the main
 * thread, and PhoneAuthRedirectObserver continues the login once that call emits. An error only
 * shows a sign-in-failed toast and leaves the screen open.
 */
package ui.auth.flow;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.model.auth.UserAuthInfo;
import com.quavera.latinotv.ui.users.PhoneAuthActivity;

import io.reactivex.rxjava3.disposables.Disposable;

import mainthread.MainScheduler;

import observers.ResultObserver;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import repository.ReviewRepository;

import schedulers.IoScheduler;

public final class PhoneAuthObserver implements ResultObserver {
    public final PhoneAuthActivity activity;

    public PhoneAuthObserver(PhoneAuthActivity phoneAuthActivity) {
        this.activity = phoneAuthActivity;
    }

    @Override
    public final void onNext(Object obj) {
        int status = ((UserAuthInfo) obj).getVerified();
        PhoneAuthActivity phoneAuthActivity = this.activity;
        if (status != 1) {
            ReviewRepository repository = phoneAuthActivity.authRepository;
            // The id comes from authManager.getUserInfo() and is passed in its decimal string
            // form.
            String userId = String.valueOf(phoneAuthActivity.authManager.getUserInfo().getId());
            repository.api.updatePhone(userId)
                    .subscribeOn(IoScheduler.instance)
                    .observeOn(MainScheduler.get())
                    .subscribe(new PhoneAuthRedirectObserver(this));
            // Returning here keeps continueLogin from running now; the redirect observer calls it
            // after updatePhone emits.
            return;
        }
        PhoneAuthActivity.continueLogin(phoneAuthActivity);
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
        PhoneAuthActivity phoneAuthActivity = this.activity;
        Toast.makeText(phoneAuthActivity, R.string.account_sign_in_failed, Toast.LENGTH_LONG).show();
    }
}
