// Stand-in for Firebase Auth (com.google.firebase.auth.FirebaseAuth): the sign-in service. No
// Firebase project is reachable here, so a sign-in never succeeds: its task completes with a
// "not available" error (listeners posted to the main thread, as in the library).
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;

public class FirebaseAuth {

    private static FirebaseAuth instance;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        final Exception error = new FirebaseException("Firebase sign-in is not available");
        return new Task<AuthResult>() {
            @Override
            public Task<AuthResult> addOnCompleteListener(final OnCompleteListener<AuthResult> listener) {
                final Task<AuthResult> task = this;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onComplete(task);
                    }
                });
                return this;
            }

            @Override
            public boolean isSuccessful() {
                return false;
            }

            @Override
            public AuthResult getResult() {
                throw new IllegalStateException(error);
            }
        };
    }
}
