// Stand-in for IronSource LevelPlay 8 (com.unity3d.mediation.LevelPlayInitListener): the start-up
// listener of LevelPlay, which the app only passes along inside merged SDK runnables.
package com.unity3d.mediation;

public interface LevelPlayInitListener {
}
