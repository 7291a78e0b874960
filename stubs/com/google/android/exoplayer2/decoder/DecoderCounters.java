// Stand-in for ExoPlayer 2.18 (com.google.android.exoplayer2.decoder.DecoderCounters): the
// decoder statistics a renderer hands to its event listeners; no player runs in this build, so it
// carries no counts.
package com.google.android.exoplayer2.decoder;

public final class DecoderCounters {
}
