// Stand-in for a Stripe SDK internal reached through its shrinker name (sj.v_2): AppModuleProvider (id 1) reads its
// static f, which loads the class. Only what the app uses.
package sj;

public class v_2 {

    public static final Object f = new Object();
}
