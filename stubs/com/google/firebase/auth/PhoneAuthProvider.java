// Stand-in for Firebase Auth (com.google.firebase.auth.PhoneAuthProvider): phone number
// verification by SMS. No SMS service is reachable here: a verification reports its code as sent
// (a verification id and a resend token, as the library does once the SMS is out), but no SMS goes
// anywhere, so no code the user types is ever right: the sign-in with it (FirebaseAuth) fails.
// A number left empty fails at once, as the library refuses it.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

public class PhoneAuthProvider {

    private PhoneAuthProvider() {
    }

    private static int verifications;

    /** Starts a verification: the callbacks hear on the main thread that the code was sent. */
    public static void verifyPhoneNumber(final PhoneAuthOptions options) {
        if (options.callbacks == null) {
            return;
        }
        final String verificationId = "verification-" + (++verifications);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (options.phoneNumber == null || options.phoneNumber.isEmpty()) {
                    options.callbacks.onVerificationFailed(new FirebaseException("Invalid phone number"));
                } else {
                    options.callbacks.onCodeSent(verificationId, new ForceResendingToken());
                }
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
