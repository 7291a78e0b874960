// Stand-in for ExoPlayer 2.18 (com.google.android.exoplayer2.DefaultRenderersFactory): the
// renderers factory with its extension renderer mode (whether decoder extensions are left out,
// used, or preferred to the platform's decoders). The stand-in player decodes nothing; it keeps
// the mode.
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory implements RenderersFactory {

    public static final int EXTENSION_RENDERER_MODE_OFF = 0;
    public static final int EXTENSION_RENDERER_MODE_ON = 1;
    public static final int EXTENSION_RENDERER_MODE_PREFER = 2;

    private int extensionRendererMode = EXTENSION_RENDERER_MODE_OFF;

    public DefaultRenderersFactory(Context context) {
    }

    public DefaultRenderersFactory setExtensionRendererMode(int extensionRendererMode) {
        this.extensionRendererMode = extensionRendererMode;
        return this;
    }

    /** Stand-in only: the mode set (the real factory hands it to the renderers it builds). */
    public int getExtensionRendererMode() {
        return extensionRendererMode;
    }
}
