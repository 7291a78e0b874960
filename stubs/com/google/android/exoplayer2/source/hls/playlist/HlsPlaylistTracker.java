// Stand-in for ExoPlayer 2.18 (com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker):
// only its Factory type, which a merged app class names among its interfaces. No HLS playlist is
// tracked in this build, so the factory declares nothing.
package com.google.android.exoplayer2.source.hls.playlist;

public interface HlsPlaylistTracker {

    interface Factory {
    }
}
