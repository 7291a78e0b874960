// Stand-in for the pre-roll (VAST) ad SDK that app.di2.AdEventListener and TgProvider reach through
// shrinker names (rg.PreRollAdReceived): state of a request whose pre-roll ad has arrived.
package rg;

public class PreRollAdReceived extends AdReceived {
}
