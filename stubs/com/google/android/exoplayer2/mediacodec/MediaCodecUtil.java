// Stand-in for ExoPlayer 2.18 (com.google.android.exoplayer2.mediacodec.MediaCodecUtil): lists the
// platform decoders for a MIME type. The stand-in player decodes nothing, so the list is empty.
package com.google.android.exoplayer2.mediacodec;

import java.util.Collections;
import java.util.List;

public final class MediaCodecUtil {

    private MediaCodecUtil() {
    }

    public static List<MediaCodecInfo> getDecoderInfos(String mimeType, boolean secure, boolean tunneling)
            throws DecoderQueryException {
        return Collections.emptyList();
    }

    /** The platform could not be asked for its decoders. */
    public static class DecoderQueryException extends Exception {

        public DecoderQueryException(Throwable cause) {
            super("Failed to query underlying media codecs", cause);
        }
    }
}
