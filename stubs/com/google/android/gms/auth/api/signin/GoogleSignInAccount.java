package com.google.android.gms.auth.api.signin;

import java.io.Serializable;

/**
 * Stand-in for Play services' signed-in Google account: its ID token, which the app sends to its
 * server. The sign-in screen puts it in its result under {@link #EXTRA}; nothing in this build
 * signs in, so only a result handed in from outside holds one.
 */
public class GoogleSignInAccount implements Serializable {

    /** The result extra that holds the account. */
    public static final String EXTRA = "googleSignInAccount";

    private final String idToken;

    public GoogleSignInAccount(String idToken) {
        this.idToken = idToken;
    }

    public String getIdToken() {
        return idToken;
    }
}
