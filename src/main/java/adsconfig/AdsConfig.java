package adsconfig;

import java.util.ArrayList;
import java.util.List;

import settings.AppSettings;
import settings.SettingsResponse;

/**
 * Which video ads the player shows for an item: whether ads are on, whether a pre-roll is asked
 * for at the start, and the cue points (mid-rolls, in ms of content) with how long before each the
 * ad call is made.
 */
public class AdsConfig {

    /** Ad calls start this long before a cue point unless set otherwise. */
    public static final long DEFAULT_PRELOAD_LEAD_MS = 5000L;

    public boolean enabled;
    public boolean preRoll = true;
    public List<Long> cuePoints = new ArrayList<>();
    public long preloadLeadMs = DEFAULT_PRELOAD_LEAD_MS;

    public AdsConfig() {
    }

    /**
     * Ads are on when the settings have a VAST tag; the cue points are their vastCuePoints
     * (seconds, comma-separated).
     */
    public AdsConfig(AppSettings settings) {
        SettingsResponse response = settings.getSettings();
        String tag = response.getVastTag();
        enabled = tag != null && !tag.isEmpty();
        String points = response.getVastCuePoints();
        if (points != null) {
            for (String point : points.split(",")) {
                if (!point.trim().isEmpty()) {
                    cuePoints.add(Long.parseLong(point.trim()) * 1000L);
                }
            }
        }
    }
}
