// Stand-in for Firebase Auth (com.google.firebase.auth.AuthResult): the outcome of a sign-in.
// The stand-in never signs anyone in, so none is ever made.
package com.google.firebase.auth;

public interface AuthResult {
}
