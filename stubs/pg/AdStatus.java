// Stand-in for the pre-roll (VAST) ad SDK that app.di2.AdEventListener and TgProvider reach through
// shrinker names (pg.AdStatus): the status reported for an ad request.
package pg;

public enum AdStatus {
    PRE_ROLL_AD_RECEIVED,
    AD_RECEIVED,
    NO_PREROLL_AD
}
