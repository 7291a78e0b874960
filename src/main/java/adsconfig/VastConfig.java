package adsconfig;

import settings.AppSettings;

/**
 * Where the player's video ads come from: the VAST ad tag the ads loader requests.
 */
public class VastConfig {

    /** The VAST ad tag URL, or null/empty for none. */
    public String adTagUrl;

    public VastConfig() {
    }

    /** The ad tag of the settings (their vastTag). */
    public VastConfig(AppSettings settings) {
        adTagUrl = settings.getSettings().getVastTag();
    }
}
