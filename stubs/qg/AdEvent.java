// Stand-in for the pre-roll (VAST) ad SDK that app.di2.AdEventListener and TgProvider reach through
// shrinker names (qg.AdEvent): an event of an ad request, carrying its status.
package qg;

import pg.AdStatus;

public class AdEvent {

    public AdStatus status;

    public void setStatus(AdStatus status) {
        this.status = status;
    }
}
