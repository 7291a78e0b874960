package app.settings.listeners;

import android.app.Dialog;
import android.widget.Toast;

import com.quavera.latinotv.data.model.auth.UserAuthInfo;
import com.quavera.latinotv.ui.settings.SettingsActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import observers.ResultObserver;

/**
 * Receives the server's answer to a coupon (CouponClickListener). The account it returns may now
 * have a plan, so the coupon dialog closes and the account is read again for the screen; a failed
 * request leaves the dialog open for another try.
 */
public final class CloseDialogListener implements ResultObserver<UserAuthInfo> {
    public final SettingsActivity activity;
    public final Dialog dialog;

    public CloseDialogListener(SettingsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(UserAuthInfo user) {
        dialog.dismiss();
        Toast.makeText(activity, "The coupon has been applied", Toast.LENGTH_SHORT).show();
        activity.reviewRepository.api.getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SettingsAccountObserver(activity));
    }

    @Override
    public void onError(Throwable throwable) {
        Toast.makeText(activity, "The coupon could not be applied", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
