package com.facebook.login;

/**
 * Stand-in for the Facebook SDK's LoginManager. Facebook sign-in is not part of this build, so
 * nobody is ever signed in through it and logging out has nothing to do.
 */
public class LoginManager {

    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logOut() {
    }
}
