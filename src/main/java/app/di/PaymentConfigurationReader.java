package app.di;

import com.stripe.android.PaymentConfiguration;

/**
 * Reads the publishable key from the payment configuration each time it is asked, so the Stripe
 * analytics factory that DatabaseSupplier (kind 0) builds always sends the current key.
 */
public final class PaymentConfigurationReader implements javax.inject.Provider<String> {

    public final javax.inject.Provider<?> paymentConfiguration;

    public PaymentConfigurationReader(javax.inject.Provider<?> paymentConfiguration) {
        this.paymentConfiguration = paymentConfiguration;
    }

    @Override
    public String get() {
        return ((PaymentConfiguration) paymentConfiguration.get()).getPublishableKey();
    }
}
