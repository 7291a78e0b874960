package adphasehandlers;

import adphases.AdPhase;
import adsconfig.AdsConfig;
import adsstate.AdsStateMachine;
import adtracking.AdCuePointTracker;
import playersession.PlayerCallbacks;

/**
 * Start of an item: the machine is marked initialized, the cue point tracker gets the configured
 * cue points, and the machine asks for pre-roll ads when ads and pre-rolls are enabled. Otherwise
 * the content plays at once.
 */
public class InitializePhase extends PlayerPhase {

    @Override
    public void enter(AdsStateMachine machine) {
        machine.initialized = true;
        machine.adsLoaded = false;
        AdsConfig config = machine.adsConfig;
        PlayerCallbacks callbacks = machine.callbacks;
        AdCuePointTracker tracker = callbacks != null ? callbacks.cuePointTracker() : null;
        if (tracker != null) {
            tracker.setCuePoints(config != null ? config.cuePoints : null,
                    config != null ? config.preloadLeadMs : AdsConfig.DEFAULT_PRELOAD_LEAD_MS);
        }
        if (config != null && config.enabled && config.preRoll) {
            machine.moveTo(AdPhase.MAKE_AD_CALL);
        } else {
            machine.playContent();
        }
    }
}
