// Stand-in for Stripe Android SDK: ApiResultCallback, how a Stripe call reports back: a result or
// the StripeException it ended with (the app's payments.PaymentCallback has the same shape).
package com.stripe.android;

import com.stripe.android.core.exception.StripeException;
import com.stripe.android.core.model.StripeModel;

public interface ApiResultCallback<ResultType extends StripeModel> {

    void onSuccess(ResultType result);

    void onError(StripeException e);
}
