// Stand-in for ExoPlayer 2.18 (com.google.android.exoplayer2.SimpleBasePlayer): only its
// PositionSupplier type, which a merged app class names among its interfaces. No app code
// subclasses SimpleBasePlayer or asks a supplier for a position, so the type declares nothing.
package com.google.android.exoplayer2;

public abstract class SimpleBasePlayer extends BasePlayer {

    protected SimpleBasePlayer() {
    }

    /** Supplies a position in milliseconds (not read by anything in this build). */
    public interface PositionSupplier {
    }
}
