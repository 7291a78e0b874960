package adtracking;

import com.google.ads.interactivemedia.v3.api.AdEvent;

import adsstate.AdsStateMachine;

/**
 * Takes the ads loader's (IMA) ad events to the ad state machine: a started ad puts it in the
 * ad-playing state, the end of the break (all ads completed, break ended or ad skipped) returns it
 * to the content.
 */
public class AdEventHandler implements AdEvent.AdEventListener {

    public final AdsStateMachine stateMachine;

    public AdEventHandler(AdsStateMachine stateMachine) {
        this.stateMachine = stateMachine;
    }

    @Override
    public void onAdEvent(AdEvent adEvent) {
        switch (adEvent.getType()) {
            case STARTED:
                stateMachine.onAdStarted();
                break;
            case ALL_ADS_COMPLETED:
            case AD_BREAK_ENDED:
            case SKIPPED:
                stateMachine.onAdsFinished();
                break;
            default:
                break;
        }
    }
}
