// Stand-in for ExoPlayer 2.18 (com.google.android.exoplayer2.mediacodec.MediaCodecSelector):
// chooses the decoders for a MIME type.
package com.google.android.exoplayer2.mediacodec;

import java.util.List;

public interface MediaCodecSelector {

    List<MediaCodecInfo> getDecoderInfos(String mimeType, boolean requiresSecureDecoder,
                                         boolean requiresTunnelingDecoder)
            throws MediaCodecUtil.DecoderQueryException;
}
