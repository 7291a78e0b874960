/*
 * One click handler shared by four screens: the action fixed at construction picks the branch, and
 * target is cast to the type that branch expects. Action 0 reads the edit-profile form and
 * validates it, then swaps the update button for a progress bar. It sends either an address and
 * phone update or one that also carries a bcrypt hash of the new password, and the LiveData result
 * goes to BrowserResultObserver or ProfileResultObserver with action 0. Action 1 restarts at the
 * splash screen, action 2 dismisses a dialog, and any other value forwards the click to the genre
 * spinner button.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.quavera.latinotv.ui.payment.PaymentDetails;
import com.quavera.latinotv.ui.profile.EditProfileActivity;
import com.quavera.latinotv.ui.splash.SplashActivity;

import app.ui.category.GenresAnimatedFragment;
import repository.ReviewRepository;
import repository.LiveDataCallback;

import java.security.SecureRandom;
import java.util.Objects;
import java.util.Random;


public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Any value other than 0, 1 or 2 falls to the default branch,
     * and a target of the wrong type fails with ClassCastException only when the view is clicked.
     */
    public final int action;
    /**
     * Typed only as a context-menu listener so that activities, dialogs and fragments can all be
     * stored here; each branch casts it to its concrete type.
     */
    public final View.OnCreateContextMenuListener target;

    public ActionClickListener(View.OnCreateContextMenuListener target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                EditProfileActivity editProfileActivity = (EditProfileActivity) this.target;
                // All three fields are read before validation. Address and phone fail fast with
                // NullPointerException if their layout has no EditText, while the password layout
                // is dereferenced directly.
                String e_address = Objects.requireNonNull(editProfileActivity.binding.addressInputLayout.getEditText()).getText().toString();
                String e_phone = Objects.requireNonNull(editProfileActivity.binding.phoneInputLayout.getEditText()).getText().toString();
                String e_password = editProfileActivity.binding.passwordInputLayout.getEditText().getText().toString();
                // Clears errors left from an earlier attempt so that only the validator's current
                // result is shown.
                editProfileActivity.binding.addressInputLayout.setError(null);
                editProfileActivity.binding.phoneInputLayout.setError(null);
                editProfileActivity.binding.passwordInputLayout.setError(null);
                if (editProfileActivity.validator.validate()) {
                    // Animates the swap of button for progress bar; with the button GONE it cannot
                    // be tapped again until an observer makes it visible after a failure.
                    androidx.transition.TransitionManager.beginDelayedTransition(editProfileActivity.binding.rootLayout, null);
                    editProfileActivity.binding.updateButton.setVisibility(View.GONE);
                    editProfileActivity.binding.progressBar.setVisibility(View.VISIBLE);

                    // An empty password field sends only address and phone, leaving the password
                    // as it is.
                    if (e_password.isEmpty()) {
                        ReviewRepository reviewRepository = editProfileActivity.viewModel.repository;
                        // A new LiveData is created for each click; the enqueued call's callback
                        // fills it, and observing with the activity as lifecycle owner delivers
                        // the result only while the activity is active.
                        MutableLiveData result = new MutableLiveData<>();
                        reviewRepository.apiService.updateAccount(e_address, e_phone).enqueue(new LiveDataCallback(result));
                        result.observe(editProfileActivity, new BrowserResultObserver(editProfileActivity, 0));
                    } else {
                        // Hash the new password with a random 16-byte salt before it is sent
                        at.favre.lib.crypto.bcrypt.BCrypt.Version version = at.favre.lib.crypto.bcrypt.BCrypt.Version.VERSION_2A;
                        SecureRandom secureRandom = new SecureRandom();
                        Objects.requireNonNull(version);
                        // The strict long-password strategy makes the hasher throw for passwords
                        // longer than bcrypt's input limit instead of silently truncating them.
                        at.favre.lib.crypto.bcrypt.BCrypt.Hasher hasher = at.favre.lib.crypto.bcrypt.BCrypt.with(version, secureRandom, at.favre.lib.crypto.bcrypt.LongPasswordStrategies.strict(version));
                        char[] password = e_password.toCharArray();
                        if (password == null) {
                            throw new IllegalArgumentException("provided password must not be null");
                        }
                        byte[] passwordBytes = null;
                        byte[] hash;
                        try {
                            // passwordBytes is declared outside the try so the finally block can
                            // wipe it even if hashing throws.
                            passwordBytes = at.favre.lib.bytes.Bytes.from(password).array();
                            Random random = secureRandom;
                            byte[] salt = new byte[16];
                            random.nextBytes(salt);
                            // Cost 10 means 2^10 = 1024 rounds of key expansion; the result is the
                            // formatted hash text, beginning with $2a$10$ and followed by the
                            // encoded salt and digest, which is why it can be read as UTF-8 below.
                            hash = hasher.hash(10, at.favre.lib.bytes.Bytes.wrap(salt).array(), passwordBytes);
                        } finally {
                            // Wipe the plain password bytes
                            at.favre.lib.bytes.Bytes.wrap(passwordBytes).mutable().secureWipe();
                        }
                        String bcryptHashString = new String(hash, java.nio.charset.StandardCharsets.UTF_8);
                        ReviewRepository reviewRepository = editProfileActivity.viewModel.repository;
                        MutableLiveData result = new MutableLiveData<>();
                        reviewRepository.apiService.updateAccountWithPassword(e_address, e_phone, bcryptHashString).enqueue(new LiveDataCallback(result));
                        // Success and failure are handled the same way as in the no-password
                        // branch, through an observer with action 0.
                        result.observe(editProfileActivity, new ProfileResultObserver(editProfileActivity, 0));
                    }
                }
                // When validation fails the form stays as it is, with the validator's errors
                // shown.
                return;
            case 1:
                PaymentDetails paymentDetails = (PaymentDetails) this.target;
                // Opens the splash screen and finishes the payment screen, so pressing back does
                // not return to it.
                paymentDetails.startActivity(new Intent(paymentDetails, SplashActivity.class));
                paymentDetails.finish();
                return;
            case 2:
                ((Dialog) this.target).dismiss();
                return;
            default:
                ((GenresAnimatedFragment) this.target).binding.genreSpinnerButton.performClick();
                return;
        }
    }
}
