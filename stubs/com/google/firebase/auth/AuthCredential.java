// Stand-in for Firebase Auth (com.google.firebase.auth.AuthCredential): what a sign-in is made with.
package com.google.firebase.auth;

public abstract class AuthCredential {
}
