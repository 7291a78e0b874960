// Stand-in for the IAB Open Measurement SDK (AdColony build,
// com.iab.omid.library.adcolony.adsession.FriendlyObstructionPurpose): no measurement runs here;
// the purposes a view laid over an ad can be declared with.
package com.iab.omid.library.adcolony.adsession;

public enum FriendlyObstructionPurpose {
    VIDEO_CONTROLS,
    CLOSE_AD,
    NOT_VISIBLE,
    OTHER
}
