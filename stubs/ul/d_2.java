// Stand-in for a Stripe SDK internal reached through its shrinker name (ul.d_2): the address launcher's event
// reporter that AppModuleProvider (other ids) hands on. Only what the app uses.
package ul;

public class d_2 {
}
