// Stand-in for the IMA SDK (com.google.ads.interactivemedia.v3.api.Ad): the ad an event is about.
// The SDK is not in this build, so no ad exists.
package com.google.ads.interactivemedia.v3.api;

public interface Ad {

    /** Whether the user may skip the ad. */
    boolean isSkippable();
}
