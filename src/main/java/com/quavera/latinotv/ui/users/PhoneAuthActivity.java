package com.quavera.latinotv.ui.users;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.quavera.latinotv.R;
import com.quavera.latinotv.databinding.ActivityPhoneAuthBinding;
import com.quavera.latinotv.di.Injectable;

import javax.inject.Inject;

import app.details.ActionClickListener22;
import app.details.ActionClickListener4;
import app.settings.listeners.PhoneAuthClickListener;
import app.support.AndroidInjectionHelper;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import repository.ReviewRepository;
import settings.AdConfig2;
import settings.ApiConfig;
import ui.auth.flow.PhoneAuthNavigationObserver;
import ui.auth.flow.PhoneAuthObserver;

/**
 * Phone verification before sign-in goes on (opened from the home screen when the account asks
 * for it). The number is sent for an SMS code (PhoneAuthClickListener 2), the code is checked
 * (ActionClickListener4 2) or sent again once the countdown is over (ActionClickListener22 1).
 * Once signed in with the phone, GET user decides (PhoneAuthObserver): an unverified account is
 * marked verified on the server, then continueLogin routes to the profiles or the main screen.
 */
public class PhoneAuthActivity extends AppCompatActivity implements Injectable {

    public static final int DEFAULT_FLAG = 0;
    /** Seconds before a code can be asked for again. */
    private static final long RESEND_SECONDS = 60;

    @Inject
    public ReviewRepository authRepository;
    /** The account store: the signed-in user's id, cleared on failure. */
    @Inject
    public ApiConfig authManager;
    /** The token store, cleared on failure. */
    @Inject
    public AdConfig2 settingsManager;

    // The same three objects under the names PhoneAuthMembersInjector sets; onCreate hands them to
    // the fields above, which the listeners and observers read.
    public ReviewRepository reviewRepository;
    public ApiConfig apiConfig;
    public AdConfig2 configStore;

    public ActivityPhoneAuthBinding binding;
    public FirebaseAuth firebaseAuth;
    public VerificationCallbacks callbacks;
    public PhoneAuthProvider.ForceResendingToken resendToken;
    public String verificationId;
    /** Runs while a code was just sent; null once a new one may be asked for. */
    public CountDownTimer countDownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjectionHelper.inject(this);
        authRepository = reviewRepository;
        authManager = apiConfig;
        settingsManager = configStore;
        super.onCreate(savedInstanceState);
        binding = (ActivityPhoneAuthBinding) DataBindingUtil.setContentView(this, R.layout.activity_phone_auth);
        firebaseAuth = FirebaseAuth.getInstance();
        callbacks = new VerificationCallbacks(this);

        binding.sendButton.setOnClickListener(new PhoneAuthClickListener(this, 2));
        // The code and the number are read when the button is tapped.
        binding.verifyButton.setOnClickListener(v ->
                new ActionClickListener4(2, this, binding.phoneInput.getText().toString()).onClick(v));
        binding.resendButton.setOnClickListener(v ->
                new ActionClickListener22(1, this, binding.countryCode.getText().toString()
                        + binding.phoneNumber.getText().toString()).onClick(v));
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    /** Signs in with a phone credential; the outcome goes to onSignInComplete. */
    public void signIn(PhoneAuthCredential credential) {
        firebaseAuth.signInWithCredential(credential).addOnCompleteListener(new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(Task<AuthResult> task) {
                onSignInComplete(task);
            }
        });
    }

    /**
     * After the phone sign-in: on success the account is loaded and checked (PhoneAuthObserver);
     * otherwise the user is told and stays here.
     */
    public void onSignInComplete(Task<AuthResult> task) {
        if (!task.isSuccessful()) {
            Toast.makeText(this, R.string.account_sign_in_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        authRepository.api.getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PhoneAuthObserver(this));
    }

    /** Loads the account again and routes: profiles when it has some, else the main screen. */
    public static void continueLogin(PhoneAuthActivity activity) {
        activity.authRepository.api.getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PhoneAuthNavigationObserver(activity));
    }

    /** What the SMS verification reports back to the screen. */
    public static class VerificationCallbacks extends PhoneAuthProvider.OnVerificationStateChangedCallbacks {
        public final PhoneAuthActivity activity;

        public VerificationCallbacks(PhoneAuthActivity activity) {
            this.activity = activity;
        }

        /** The code was read on the device (or not needed): sign in with it at once. */
        @Override
        public void onVerificationCompleted(PhoneAuthCredential credential) {
            activity.signIn(credential);
        }

        @Override
        public void onVerificationFailed(FirebaseException exception) {
            Toast.makeText(activity, activity.getString(R.string.account_verification_failed,
                    exception.getMessage()), Toast.LENGTH_LONG).show();
        }

        /** Keeps the id and resend token, and blocks resending for a minute. */
        @Override
        public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
            activity.verificationId = verificationId;
            activity.resendToken = token;
            Toast.makeText(activity, R.string.account_code_sent, Toast.LENGTH_SHORT).show();
            if (activity.countDownTimer != null) {
                activity.countDownTimer.cancel();
            }
            activity.countDownTimer = new CountDownTimer(RESEND_SECONDS * 1000L, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    activity.countDownTimer = null;
                }
            }.start();
        }
    }
}
