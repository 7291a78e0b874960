// Stand-in for Firebase Auth (com.google.firebase.auth.PhoneAuthProvider): phone number
// verification by SMS. No SMS service is reachable here, so every verification reports failure
// ("not available") to its callbacks; no code is ever sent.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

public class PhoneAuthProvider {

    private PhoneAuthProvider() {
    }

    /** Starts a verification: here it always fails, on the main thread, through the callbacks. */
    public static void verifyPhoneNumber(final PhoneAuthOptions options) {
        if (options.callbacks == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                options.callbacks.onVerificationFailed(
                        new FirebaseException("Phone verification is not available"));
            }
        });
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    /** Lets a code be sent again to the same number. */
    public static class ForceResendingToken {
    }

    public abstract static class OnVerificationStateChangedCallbacks {

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException exception);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }
}
