// Stand-in for ExoPlayer 2.18 (com.google.android.exoplayer2.upstream.DataSpec): the URI of a
// load, handed to error callbacks.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

public final class DataSpec {

    public final Uri uri;

    public DataSpec(Uri uri) {
        this.uri = uri;
    }
}
