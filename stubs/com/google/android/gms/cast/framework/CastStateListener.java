// Stand-in for Google Cast (com.google.android.gms.cast.framework.CastStateListener): told when
// the CastState changes.
package com.google.android.gms.cast.framework;

public interface CastStateListener {

    void onCastStateChanged(int newState);
}
