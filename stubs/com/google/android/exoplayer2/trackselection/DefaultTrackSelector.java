// Stand-in for ExoPlayer 2.18 (com.google.android.exoplayer2.trackselection.DefaultTrackSelector):
// the track selector a player gets unless the builder is given another.
package com.google.android.exoplayer2.trackselection;

import android.content.Context;

public class DefaultTrackSelector extends TrackSelector {

    public DefaultTrackSelector(Context context) {
        setParameters(TrackSelectionParameters.getDefaults(context));
    }
}
