// Stand-in for the pre-roll (VAST) ad SDK that app.di2.AdEventListener and TgProvider reach through
// shrinker names (ng.AdUnit): an ad unit, with weak references to the
// ad view, the listener and the content view it serves. Only the members the app uses.
package ng;

import java.lang.ref.Reference;

public class AdUnit {

    /** The view that shows the ad (an app.ui.view.AdView); null when none is attached. */
    public Reference viewRef;

    /** The listener told about failures (a tg.TgListener); null when none is attached. */
    public Reference listenerRef;

    /** The content view the ad plays before (an app.ui.view.ContentView). */
    public Reference contentViewRef;
}
