// Stand-in for PayPal Auth SDK (third-party token to code): the error body of a token-to-code
// call answered 401, in OAuth form (error, error_description). Read by Gson; both may be null.
package com.paypal.android.platform.thirdpartytokentocode.data;

public final class TokenToCodeOperationErrorServerResponse401 {

    public String error;
    public String error_description;
}
