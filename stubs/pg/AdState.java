// Stand-in for the pre-roll (VAST) ad SDK that app.di2.AdEventListener and TgProvider reach through
// shrinker names (pg.AdState): the state an ad request has reached.
package pg;

public class AdState {
}
