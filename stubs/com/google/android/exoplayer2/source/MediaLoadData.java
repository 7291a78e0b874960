// Stand-in for ExoPlayer 2.18 (com.google.android.exoplayer2.source.MediaLoadData): what a load
// was for, handed to analytics listeners. No load happens in this build.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.C;

public final class MediaLoadData {

    public final int dataType;
    public final int trackType;

    public MediaLoadData(int dataType) {
        this(dataType, C.TRACK_TYPE_UNKNOWN);
    }

    public MediaLoadData(int dataType, int trackType) {
        this.dataType = dataType;
        this.trackType = trackType;
    }
}
