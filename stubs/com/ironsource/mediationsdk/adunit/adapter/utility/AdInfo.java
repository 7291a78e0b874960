// Stand-in for IronSource LevelPlay 7 (com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo):
// the details of the ad a callback is about; no ad network runs in this build, so it holds none.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public final class AdInfo {
}
