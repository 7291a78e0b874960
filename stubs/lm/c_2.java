// Stand-in for a Stripe SDK internal reached through its shrinker name (lm.c_2): PaymentRepositoryProvider (its
// other ids) builds one over the payment configuration. Only what the app calls.
package lm;

public class c_2 {

    public final javax.inject.Provider<?> paymentConfiguration;
    public final int kind;

    public c_2(javax.inject.Provider<?> paymentConfiguration, int kind) {
        this.paymentConfiguration = paymentConfiguration;
        this.kind = kind;
    }
}
