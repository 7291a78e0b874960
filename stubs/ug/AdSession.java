// Stand-in for the pre-roll (VAST) ad SDK that app.di2.AdEventListener and TgProvider reach through
// shrinker names (ug.AdSession): one ad request, its unit, its state and the playlist to show.
package ug;

import app.di2.VastPlaylist;
import ng.AdUnit;
import pg.AdState;
import qg.AdEvent;

public class AdSession extends AdEvent {

    public AdUnit adUnit;

    public AdState state;

    public VastPlaylist playlist;
}
