// Stand-in for the Facebook SDK (com.facebook.login.LoginClient): Facebook login is not in this
// build, so no login client or request is ever made.
package com.facebook.login;

public class LoginClient {

    private LoginClient() {
    }

    /** One login attempt. */
    public static class Request {
        private Request() {
        }
    }
}
