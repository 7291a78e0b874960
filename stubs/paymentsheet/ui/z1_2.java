// Stand-in for a Stripe SDK internal reached through its shrinker name (paymentsheet.ui.z1_2): ApiModuleProvider
// (its other ids) builds one over the payment configuration. Only what the app calls.
package paymentsheet.ui;

public class z1_2 {

    public final javax.inject.Provider<?> paymentConfiguration;
    public final int kind;

    public z1_2(javax.inject.Provider<?> paymentConfiguration, int kind) {
        this.paymentConfiguration = paymentConfiguration;
        this.kind = kind;
    }
}
