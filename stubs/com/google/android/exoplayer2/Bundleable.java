// Stand-in for ExoPlayer 2.18 (com.google.android.exoplayer2.Bundleable): an object that can be
// written to a Bundle and read back by its Creator.
package com.google.android.exoplayer2;

import android.os.Bundle;

public interface Bundleable {

    Bundle toBundle();

    /** Rebuilds an instance from the Bundle its toBundle wrote. */
    interface Creator<T extends Bundleable> {
        T fromBundle(Bundle bundle);
    }
}
