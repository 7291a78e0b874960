/*
 * Click listener for eight actions across auth, payment, download, profile and genre screens,
 * chosen by the type code given with the target. Code 0 reads the register form, clears old
 * errors, validates, and then starts the register request with RegistrationObserver receiving the
 * result. The other codes navigate, dismiss a dialog, pass an action string or forward the click
 * to another button. A target that does not match its code throws ClassCastException on click.
 */
package ui.auth;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import app.episode.dialogs.ProfileAdapter;
import app.settings.AddDownloadDialog;
import app.ui.category.GenresListFragment;

import com.appodeal.ads.adapters.iab.unified.f_2;
import com.quavera.latinotv.ui.login.LoginActivity;
import com.quavera.latinotv.ui.login.PasswordForget;
import com.quavera.latinotv.ui.payment.Payment;
import com.quavera.latinotv.ui.register.RegisterActivity;
import com.quavera.latinotv.ui.splash.SplashActivity;

import schedulers.IoScheduler;
import mainthread.MainScheduler;

import java.util.Objects;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public MultiActionClickListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                RegisterActivity registerActivity = (RegisterActivity) this.target;
                EditText nameEditText = registerActivity.binding.nameInput.getEditText();
                // requireNonNull throws before any text is read if the input layout has no
                // EditText.
                Objects.requireNonNull(nameEditText);
                String obj = nameEditText.getText().toString();
                EditText emailEditText = registerActivity.binding.emailInput.getEditText();
                Objects.requireNonNull(emailEditText);
                String obj2 = emailEditText.getText().toString();
                EditText passwordEditText = registerActivity.binding.passwordInput.getEditText();
                Objects.requireNonNull(passwordEditText);
                String obj3 = passwordEditText.getText().toString();
                // Clearing all three errors before validate means only messages from this attempt
                // remain.
                registerActivity.binding.nameInput.setError(null);
                registerActivity.binding.emailInput.setError(null);
                registerActivity.binding.passwordInput.setError(null);
                if (registerActivity.validation.validate()) {
                    // The form is hidden and the spinner shown while the request runs;
                    // RegistrationObserver reverses this on error.
                    registerActivity.binding.formLayout.setVisibility(View.GONE);
                    registerActivity.binding.progressBar.setVisibility(View.VISIBLE);
                    // The request is subscribed on IoScheduler and its result delivered on
                    // MainScheduler, so the observer's view changes run on that scheduler.
                    registerActivity.viewModel.authRepository.register(obj, obj2, obj3)
                            .subscribeOn(IoScheduler.INSTANCE)
                            .observeOn(MainScheduler.get())
                            .subscribe(new RegistrationObserver(registerActivity));
                    return;
                }
                // Invalid input sends no request and leaves the form on screen.
                return;
            case 1:
                f_2.b((f_2) this.target, view);
                return;
            case 2:
                ((Dialog) this.target).dismiss();
                return;
            case 3:
                int paymentFlag = Payment.PAYMENT_FLAG;
                Payment payment = (Payment) this.target;
                payment.getClass();
                // After payment the app restarts at SplashActivity and this screen finishes.
                payment.startActivity(new Intent(payment, SplashActivity.class));
                payment.finish();
                return;
            case 4:
                ((AddDownloadDialog) this.target).onAction("url_clipboard_dialog");
                return;
            case 5:
                ((ProfileAdapter.ProfileViewHolder) this.target).binding.button.performClick();
                return;
            case 6:
                ((GenresListFragment) this.target).binding.button.performClick();
                return;
            // Every code from 7 up, and any negative code, expects a PasswordForget target.
            default:
                int defaultValue = PasswordForget.DEFAULT_INT;
                PasswordForget passwordForget = (PasswordForget) this.target;
                passwordForget.getClass();
                passwordForget.startActivity(new Intent(passwordForget,
                        LoginActivity.class));
                passwordForget.finish();
        }
    }
}
