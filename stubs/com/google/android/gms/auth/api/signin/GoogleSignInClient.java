package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Play services' sign-in client. Google sign-in is not available in this build: the
 * sign-in intent is a chooser over an action no app handles, so the system shows that nothing can
 * sign in and the caller gets its request back as cancelled. Signing out has nothing to undo.
 */
public class GoogleSignInClient {

    /** The action of the sign-in intent; nothing handles it. */
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    public Intent getSignInIntent() {
        return Intent.createChooser(new Intent(ACTION_SIGN_IN), "Google");
    }

    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
