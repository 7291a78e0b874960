// Stand-in for ExoPlayer 2.18 (com.google.android.exoplayer2.metadata.id3.Id3Decoder): only its
// FramePredicate type, which a merged app class implements. No ID3 tag is decoded in this build.
package com.google.android.exoplayer2.metadata.id3;

public final class Id3Decoder {

    private Id3Decoder() {
    }

    /** Tells which ID3 frames to decode, by tag version and the four id bytes. */
    public interface FramePredicate {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
