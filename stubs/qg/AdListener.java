// Stand-in for the pre-roll (VAST) ad SDK that app.di2.AdEventListener and TgProvider reach through
// shrinker names (qg.AdListener): receives the events of an ad request.
package qg;

import ug.AdFailedEvent;

public interface AdListener {

    void onAdEvent(AdEvent adEvent);

    void onAdFailed(AdFailedEvent adEvent);
}
