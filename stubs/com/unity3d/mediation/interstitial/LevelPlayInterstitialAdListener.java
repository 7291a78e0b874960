// Stand-in for IronSource LevelPlay 8 (com.unity3d.mediation.interstitial.LevelPlayInterstitialAdListener):
// the listener of a LevelPlay interstitial ad unit, which the app only passes along inside merged
// SDK runnables.
package com.unity3d.mediation.interstitial;

public interface LevelPlayInterstitialAdListener {
}
