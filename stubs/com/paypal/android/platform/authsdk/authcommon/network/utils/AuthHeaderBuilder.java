// Stand-in for PayPal Auth SDK: AuthHeaderBuilder, the headers every PayPal sign-in call carries.
// The token-to-code exchange (app.auth.token) starts from this map and adds Authorization. Here
// the map holds the device's language; nothing is sent by this class.
package com.paypal.android.platform.authsdk.authcommon.network.utils;

import android.content.Context;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class AuthHeaderBuilder {

    private final Context context;

    public AuthHeaderBuilder(Context context) {
        this.context = context;
    }

    /** A new, changeable map of the common headers. */
    public Map<String, String> buildHeaderMap() {
        Map<String, String> headers = new HashMap<>();
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        headers.put("Accept-Language", locale.toLanguageTag());
        return headers;
    }
}
