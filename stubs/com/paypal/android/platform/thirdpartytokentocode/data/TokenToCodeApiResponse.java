// Stand-in for PayPal Auth SDK (third-party token to code): TokenToCodeApiResponse, the success
// body of the token-to-code call. The exchange (app.auth.token.TokenToCodeExchangeAction) turns
// it into TokenToCodeData through Gson, so it has the same fields.
package com.paypal.android.platform.thirdpartytokentocode.data;

import com.paypal.android.platform.thirdpartytokentocode.domain.TokenToCodeData;

public final class TokenToCodeApiResponse {

    /** The response metadata (correlation id); null when the server sends none. */
    public TokenToCodeData.Metadata metadata;
}
