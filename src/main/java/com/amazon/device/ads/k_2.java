/*
 * Dispatches one action on a stored target by selector. Most branches pass the target to a static
 * helper. Case 4 tears down a view's video surface and texture in place, and the default branch
 * resets a field on the target. The case labels are written out of numeric order, which does not
 * change which branch a value reaches.
 */
package com.amazon.device.ads;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.applovin.impl.adview.a_2;
import com.applovin.impl.q9_2;
import com.applovin.impl.x9_2;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.inmobi.media.cb_2;
import com.ironsource.ck_2;
import com.paypal.pyplcheckout.ui.feature.addshipping.ShippingUtils;

import kotlin.jvm.functions.Function0;

import w5.f_2;

public final class k_2 implements Runnable {
    // Selects the action performed by run().
    public final int b;
    public final Object c;

    public k_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 0:
                DTBAdMRAIDBannerController.m((DTBAdMRAIDBannerController) this.c);
                return;
            case 2:
                q9_2.E((q9_2) this.c);
                return;
            case 3:
                x9_2.F((x9_2) this.c);
                return;
            // Case 1 is written after cases 2 and 3. A switch matches by value, so this order has
            // no effect.
            case 1:
                a_2.v((a_2) this.c);
                return;
            case 4:
                SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) this.c;
                Surface surface = sphericalGLSurfaceView.surface;
                // Listeners hear that the surface is destroyed while it is still valid, before it
                // is released below. If there is no surface, no listener is notified.
                if (surface != null) {
                    for (SphericalGLSurfaceView.VideoSurfaceListener listener : sphericalGLSurfaceView.videoSurfaceListeners) {
                        listener.onVideoSurfaceDestroyed(surface);
                    }
                }
                // The texture and the surface are each released only if present. A null surface
                // with a live texture releases just the texture.
                SurfaceTexture surfaceTexture = sphericalGLSurfaceView.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Clearing both fields afterwards makes a repeat run find nulls, so it notifies no
                // one and releases nothing twice.
                sphericalGLSurfaceView.surfaceTexture = null;
                sphericalGLSurfaceView.surface = null;
                return;
            case 5:
                ck_2.u((ck_2) this.c);
                return;
            case 6:
                ShippingUtils.a((Function0) this.c);
                return;
            case 7:
                cb_2.a((cb_2) this.c);
                return;
            // Any selector other than 0 to 7 only sets n on the target to -1.
            default:
                ((f_2.c_2) this.c).n = -1;
                return;
        }
    }
}
