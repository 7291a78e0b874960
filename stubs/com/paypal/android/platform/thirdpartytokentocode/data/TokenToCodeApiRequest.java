// Stand-in for PayPal Auth SDK (third-party token to code): TokenToCodeApiRequest, the body of
// the token-to-code call (app.auth.token.TokenToCodeApi). The access token travels in the
// Authorization header, so the body carries the rest of the input: the intent name.
package com.paypal.android.platform.thirdpartytokentocode.data;

public final class TokenToCodeApiRequest {

    public final String intentName;

    public TokenToCodeApiRequest(String intentName) {
        this.intentName = intentName;
    }
}
