// Stand-in for ironSource LevelPlay (com.unity3d.mediation.LevelPlayAdError): the error a LevelPlay
// ad reports when it fails; no ad network runs in this build.
package com.unity3d.mediation;

public final class LevelPlayAdError {
}
