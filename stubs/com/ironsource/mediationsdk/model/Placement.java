// Stand-in for IronSource LevelPlay 7 (com.ironsource.mediationsdk.model.Placement): the placement
// a rewarded ad was shown for; no ad network runs in this build, so it holds no reward details.
package com.ironsource.mediationsdk.model;

public final class Placement {
}
