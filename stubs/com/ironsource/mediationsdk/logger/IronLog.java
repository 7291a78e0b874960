// Stand-in for IronSource LevelPlay 7 (com.ironsource.mediationsdk.logger.IronLog): the SDK's log
// channels; a message goes to the Android log.
package com.ironsource.mediationsdk.logger;

import android.util.Log;

public enum IronLog {
    ;

    public void verbose(String message) {
        Log.v("IronSource", message);
    }
}
