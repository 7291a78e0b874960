// Stand-in for the pre-roll (VAST) ad SDK that app.di2.AdEventListener and TgProvider reach through
// shrinker names (rg.AdReceived): state of a request whose ad has arrived.
package rg;

import pg.AdState;

public class AdReceived extends AdState {
}
