// Stand-in for the pre-roll (VAST) ad SDK that app.di2.AdEventListener and TgProvider reach through
// shrinker names (ug.AdFailedEvent): a request that got no ad.
package ug;

import ng.AdUnit;
import qg.AdEvent;

public class AdFailedEvent extends AdEvent {

    public AdUnit adUnit;
}
