package payments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.stripe.android.ApiResultCallback;
import com.stripe.android.Stripe;
import com.stripe.android.core.exception.StripeException;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/**
 * The card payment screens' access to Stripe: turns an entered card into a payment method, tells
 * which activity results are payment results (resultHandler) and on which context they are read
 * (workContext). Also reads the stored purchase token the settings screen checks.
 */
public class PaymentHelper {

    /** Preference key of the purchase token; nothing in this build writes it. */
    public static final String PURCHASE_TOKEN_KEY = "purchase_token";

    public final Stripe stripe;
    public final ResultHandler resultHandler;
    /** Where payment results are read: off the main thread. */
    public final CoroutineContext workContext;

    public PaymentHelper(Context context, String publishableKey) {
        this.stripe = new Stripe(context.getApplicationContext(), publishableKey);
        this.resultHandler = new ResultHandler(stripe);
        this.workContext = Dispatchers.getIO();
    }

    /** Makes a payment method of the entered card and reports it (or the failure) to callback. */
    public static void createPaymentMethod(PaymentHelper helper, PaymentMethodCreateParams params,
            final PaymentCallback callback) {
        helper.stripe.createPaymentMethod(params, new ApiResultCallback<PaymentMethod>() {
            @Override
            public void onSuccess(PaymentMethod result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(StripeException e) {
                callback.onError(e);
            }
        });
    }

    /**
     * The stored purchase token as text: "null" when none is stored (String.valueOf of a missing
     * value), which is what the settings screen tests for.
     */
    public static String fetchToken(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return String.valueOf(preferences.getString(PURCHASE_TOKEN_KEY, null));
    }

    /** Tells whether an activity result carries a payment confirmation's result. */
    public static final class ResultHandler {

        private final Stripe stripe;

        public ResultHandler(Stripe stripe) {
            this.stripe = stripe;
        }

        public boolean shouldHandle(int requestCode, Intent data) {
            return stripe.isPaymentResult(requestCode, data);
        }
    }
}
