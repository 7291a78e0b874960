// Stand-in for Google Play services (com.google.android.gms.common.images.WebImage): the URL of an
// image on the web (for example a poster sent with Cast metadata), a value object.
package com.google.android.gms.common.images;

import android.net.Uri;

public final class WebImage {

    private final Uri url;

    public WebImage(Uri url) {
        if (url == null) {
            throw new IllegalArgumentException("url cannot be null");
        }
        this.url = url;
    }

    public Uri getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WebImage && url.equals(((WebImage) other).url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }
}
