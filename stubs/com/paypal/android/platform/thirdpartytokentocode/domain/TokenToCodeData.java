// Stand-in for PayPal Auth SDK (third-party token to code): TokenToCodeData, the result of a
// token-to-code exchange as the app reads it: its metadata with the server's correlation id.
package com.paypal.android.platform.thirdpartytokentocode.domain;

public final class TokenToCodeData {

    /** The response metadata; null when the server sends none. */
    public Metadata metadata;

    /** The metadata of a token-to-code answer. */
    public static final class Metadata {
        /** The server's correlation id; may be null. */
        public String correlationId;
    }
}
