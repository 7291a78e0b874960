package app.ads2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import app.home.HomeFragment2;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Merged click listener over the email-verification notice (app code the shrinker placed here):
 * kind picks the body.
 * <ul>
 *   <li>1: the resend button of the home tab's notice: the dialog's buttons are hidden and the
 *   sending progress shown while the server sends the confirmation mail again;
 *   HomeFragment2.EmailVerifyObserver restores them and tells the result.</li>
 * </ul>
 */
public final class ResendClickHandler implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final Button enableButton;
    public final LinearLayout sendingProgressContainer;
    public final ImageButton closeButton;
    public final int kind;

    public ResendClickHandler(HomeFragment2 fragment, Button enableButton, LinearLayout sendingProgressContainer,
            ImageButton closeButton, int kind) {
        this.fragment = fragment;
        this.enableButton = enableButton;
        this.sendingProgressContainer = sendingProgressContainer;
        this.closeButton = closeButton;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                enableButton.setVisibility(View.GONE);
                closeButton.setVisibility(View.GONE);
                sendingProgressContainer.setVisibility(View.VISIBLE);
                fragment.adRepository.apiService.resendEmail()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new HomeFragment2.EmailVerifyObserver(fragment, enableButton,
                                sendingProgressContainer, closeButton));
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
