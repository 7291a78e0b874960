// Stand-in for a Stripe SDK internal reached through its shrinker name (xj.b_2): the SDK's logger, which
// AppModuleProvider (id 1) takes from its provider. Only what the app uses.
package xj;

public interface b_2 {
}
