// Stand-in for a Stripe SDK internal reached through its shrinker name (ng.b_2): PaymentRepositoryProvider (id 0)
// creates one. Only what the app calls.
package ng;

public class b_2 {
}
