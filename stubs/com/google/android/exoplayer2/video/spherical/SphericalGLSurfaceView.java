// Stand-in for ExoPlayer 2.18 (com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView):
// the 360-degree video surface. Nothing renders in this build. The surface, its texture and the
// surface listeners are private in the library, where the view posts their release to itself
// when detached; they are public here so that the merged runnable carrying that post compiles.
package com.google.android.exoplayer2.video.spherical;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

public final class SphericalGLSurfaceView extends GLSurfaceView {

    /** Told when the video surface appears or goes away. */
    public interface VideoSurfaceListener {

        void onVideoSurfaceCreated(Surface surface);

        void onVideoSurfaceDestroyed(Surface surface);
    }

    public final CopyOnWriteArrayList<VideoSurfaceListener> videoSurfaceListeners = new CopyOnWriteArrayList<>();
    public SurfaceTexture surfaceTexture;
    public Surface surface;

    public SphericalGLSurfaceView(Context context) {
        this(context, null);
    }

    public SphericalGLSurfaceView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
