// Stand-in for ExoPlayer 2.18 (com.google.android.exoplayer2.upstream.DataSource): where media
// bytes would be read from, and the Factory the media source factory takes. The stand-in player
// reads nothing.
package com.google.android.exoplayer2.upstream;

public interface DataSource {

    interface Factory {
        DataSource createDataSource();
    }
}
