// Stand-in for the Facebook SDK (com.facebook.login.GetTokenLoginMethodHandler): the login step
// that asks the Facebook app for a token. Facebook login is not in this build, so none is made;
// b is the SDK's hidden name for handling the token reply; with no reply it does nothing here.
package com.facebook.login;

import android.os.Bundle;

public class GetTokenLoginMethodHandler {

    private GetTokenLoginMethodHandler() {
    }

    public static void b(GetTokenLoginMethodHandler handler, LoginClient.Request request, Bundle result) {
    }
}
