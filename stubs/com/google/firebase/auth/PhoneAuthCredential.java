// Stand-in for Firebase Auth (com.google.firebase.auth.PhoneAuthCredential): a verification id and
// the SMS code the user typed, made by PhoneAuthProvider.getCredential.
package com.google.firebase.auth;

public class PhoneAuthCredential extends AuthCredential {

    private final String verificationId;
    private final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    public String getSmsCode() {
        return smsCode;
    }
}
