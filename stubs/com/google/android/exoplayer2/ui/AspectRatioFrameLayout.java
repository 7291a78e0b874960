// Stand-in for ExoPlayer 2.18 (com.google.android.exoplayer2.ui.AspectRatioFrameLayout): the
// resize modes of the player view's video frame (fit within it, keep its width or its height,
// fill it, or zoom to cover it). Only the constants are used here.
package com.google.android.exoplayer2.ui;

public final class AspectRatioFrameLayout {

    public static final int RESIZE_MODE_FIT = 0;
    public static final int RESIZE_MODE_FIXED_WIDTH = 1;
    public static final int RESIZE_MODE_FIXED_HEIGHT = 2;
    public static final int RESIZE_MODE_FILL = 3;
    public static final int RESIZE_MODE_ZOOM = 4;

    private AspectRatioFrameLayout() {
    }
}
