// Stand-in for an obfuscated class of the ironSource SDK (com.ironsource.lk_2): an ad unit whose
// callbacks the app's merged runnables post to the main thread. The SDK is not in this build, so
// no ad loads and a callback has nothing to report to.
package com.ironsource;

public final class lk_2 {

    /** The ad unit's callback with an mk_2 result (runs on the main thread). */
    public static void p(lk_2 unit, mk_2 result) {
    }

    /** The ad unit's callback without a result (runs on the main thread). */
    public static void n(lk_2 unit) {
    }
}
