// Stand-in for an obfuscated class of the ironSource SDK (com.ironsource.zj_2): a LevelPlay ad
// unit whose callbacks the app's merged runnables post to the main thread. The SDK is not in this
// build, so no ad loads and a callback has nothing to report to.
package com.ironsource;

import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;

public final class zj_2 {

    /** The ad unit's failure callback (runs on the main thread). */
    public static void n(zj_2 unit, LevelPlayAdError error) {
    }

    /** The ad unit's success callback with the ad's details (runs on the main thread). */
    public static void p(zj_2 unit, LevelPlayAdInfo info) {
    }

    /** Two of the ad unit's callbacks without a value (run on the main thread). */
    public static void g(zj_2 unit) {
    }

    public static void l(zj_2 unit) {
    }
}
