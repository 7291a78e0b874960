package com.google.android.gms.auth.api.signin;

import android.app.Activity;

/** Stand-in for Play services' GoogleSignIn: hands out the stand-in client. */
public final class GoogleSignIn {

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }
}
