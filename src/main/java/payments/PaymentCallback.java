package payments;

import com.stripe.android.core.exception.StripeException;
import com.stripe.android.core.model.StripeModel;

/**
 * What a Stripe call of the payment screens reports back: the model it produced (a payment method,
 * a payment result) or the error it ended with.
 */
public interface PaymentCallback {

    void onSuccess(StripeModel model);

    void onError(StripeException e);
}
