// Stand-in for the pre-roll (VAST) ad SDK that app.di2.AdEventListener and TgProvider reach through
// shrinker names (tg.AdTracker): tracks the events of one ad session.
package tg;

import ug.AdSession;

public class AdTracker {

    public final AdSession session;

    public AdTracker(AdSession session) {
        this.session = session;
    }
}
