// Stand-in for PayPal Auth SDK (third-party token to code): the error body of a token-to-code
// call answered with any status but 401: a result (message, code) and the metadata with the
// correlation id. Read by Gson; result is never null (the app reads it unchecked), its fields and
// the metadata may be.
package com.paypal.android.platform.thirdpartytokentocode.data;

import com.paypal.android.platform.thirdpartytokentocode.domain.TokenToCodeData;

public final class TokenToCodeOperationErrorServerResponseNon401 {

    public Result result = new Result();
    public TokenToCodeData.Metadata metadata;

    /** What went wrong. */
    public static final class Result {
        public String message;
        public String code;
    }
}
