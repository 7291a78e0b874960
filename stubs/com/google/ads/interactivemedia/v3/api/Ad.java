// Stand-in for the IMA SDK (com.google.ads.interactivemedia.v3.api.Ad): the ad an event is about.
// The SDK is not in this build: the ImaAdsLoader stand-in's ads are non-skippable.
package com.google.ads.interactivemedia.v3.api;

public interface Ad {

    /** Whether the user may skip the ad. */
    boolean isSkippable();
}
