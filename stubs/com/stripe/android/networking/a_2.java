// Stand-in for Stripe Android SDK: the Stripe API repository (shrinker name a_2), of which the app
// (app.stripe.DefaultIntentStatusPoller) calls g: look up a payment attempt by its client secret
// (a suspend call, hence the Continuation; Kotlin sees a suspend function returning
// Result<StripeIntent>). Nothing in the app makes one; in this build no Stripe service is reached.
package com.stripe.android.networking;

import com.stripe.android.core.networking.ApiRequest;
import com.stripe.android.model.StripeIntent;

import java.util.List;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public interface a_2 {

    Object g(String clientSecret, ApiRequest.Options options, List<String> expandFields,
            Continuation<? super Result<? extends StripeIntent>> continuation);
}
