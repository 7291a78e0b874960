// Stand-in for the Facebook SDK (com.facebook.internal.PlatformServiceClient): a request to the
// Facebook app's platform service. Facebook login is not in this build, so no request is made and
// no listener is ever called.
package com.facebook.internal;

import android.os.Bundle;

public abstract class PlatformServiceClient {

    /** Receives the reply of the platform service. */
    public interface CompletedListener {
        void completed(Bundle result);
    }
}
