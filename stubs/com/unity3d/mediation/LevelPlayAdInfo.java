// Stand-in for IronSource LevelPlay 8 (com.unity3d.mediation.LevelPlayAdInfo): the details of a
// LevelPlay ad; no ad network runs in this build, so it holds none.
package com.unity3d.mediation;

public final class LevelPlayAdInfo {
}
