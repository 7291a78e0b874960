// Stand-in for ExoPlayer 2.18 (com.google.android.exoplayer2.mediacodec.MediaCodecInfo): one
// platform decoder. None are listed in this build.
package com.google.android.exoplayer2.mediacodec;

public final class MediaCodecInfo {

    public final String name;
    public final String mimeType;

    private MediaCodecInfo(String name, String mimeType) {
        this.name = name;
        this.mimeType = mimeType;
    }
}
