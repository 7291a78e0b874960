// Stand-in for Google Cast (com.google.android.gms.cast.framework.CastButtonFactory): hooks a
// MediaRouteButton up to the Cast framework. It makes sure the shared CastContext exists; with no
// cast device present the button has no route to offer.
package com.google.android.gms.cast.framework;

import android.content.Context;

import androidx.mediarouter.app.MediaRouteButton;

public final class CastButtonFactory {

    private CastButtonFactory() {
    }

    public static void setUpMediaRouteButton(Context context, MediaRouteButton mediaRouteButton) {
        CastContext.getSharedInstance(context);
        if (mediaRouteButton == null) {
            throw new NullPointerException("mediaRouteButton");
        }
    }
}
