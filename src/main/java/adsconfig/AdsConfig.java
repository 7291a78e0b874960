package adsconfig;

import java.util.ArrayList;
import java.util.List;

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
}
