// Stand-in for the RenlaRix ads SDK: MraidAdRenderer, the renderer of an MRAID (HTML) ad. The
// app's merged lambda com.renlarix.sdk.a_2 (kind 1) tells it, under the SDK's hidden name b(),
// whether the ad is visible. This stand-in renders nothing; it keeps the last visibility.
package com.renlarix.sdk.mraid;

public class MraidAdRenderer {

    /** The last visibility reported; false before any. */
    public boolean visible;

    public MraidAdRenderer() {
    }

    public static void b(MraidAdRenderer renderer, Boolean visible) {
        renderer.visible = Boolean.TRUE.equals(visible);
    }
}
