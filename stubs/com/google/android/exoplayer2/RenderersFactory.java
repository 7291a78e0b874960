// Stand-in for ExoPlayer 2.18 (com.google.android.exoplayer2.RenderersFactory): what builds the
// player's renderers; the stand-in player renders nothing, so it only names the type.
package com.google.android.exoplayer2;

public interface RenderersFactory {
}
