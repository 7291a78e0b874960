// Stand-in for Stripe Android SDK: ApiRequest, a call to the Stripe API, of which the app uses the
// Options: where the API key and the connected account id come from (app.stripe
// DefaultIntentStatusPoller builds them over the PaymentConfiguration). No request is made here.
package com.stripe.android.core.networking;

import kotlin.jvm.functions.Function0;

public final class ApiRequest {

    private ApiRequest() {
    }

    /** The key and account a request is made with, read when the request is made. */
    public static final class Options {

        private final Function0<String> apiKeyProvider;
        private final Function0<String> stripeAccountIdProvider;

        public Options(Function0<String> apiKeyProvider,
                Function0<String> stripeAccountIdProvider) {
            this.apiKeyProvider = apiKeyProvider;
            this.stripeAccountIdProvider = stripeAccountIdProvider;
        }

        public String getApiKey() {
            return apiKeyProvider.invoke();
        }

        /** The connected account id; may be null. */
        public String getStripeAccount() {
            return stripeAccountIdProvider.invoke();
        }
    }
}
