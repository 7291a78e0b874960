package playersession;

import com.google.ads.interactivemedia.v3.api.AdEvent;

import java.lang.ref.WeakReference;

import adtracking.AdCuePointTracker;
import adtracking.AdEventHandler;
import playeradapters.AdHostFragment;
import playercontract.PlayerEventListener;
import playercontract.PlayerView;
import requests.MediaRequestBuilder;

/**
 * What the ad state machine tells the player screen, through weak references so it keeps nothing
 * alive. A null or cleared reference skips that receiver.
 */
public class PlayerCallbacks implements AdEvent.AdEventListener {

    public WeakReference<AdEventHandler> adEventHandlerRef;
    public WeakReference<PlayerView> playerViewRef;
    public WeakReference<AdHostFragment> adHostRef;
    public WeakReference<AdCuePointTracker> cuePointTrackerRef;
    public WeakReference<PlayerEventListener> eventListenerRef;

    private static <T> T get(WeakReference<T> ref) {
        return ref != null ? ref.get() : null;
    }

    public AdCuePointTracker cuePointTracker() {
        return get(cuePointTrackerRef);
    }

    /** Passes an ad event of the ads loader on to the ad event handler. */
    @Override
    public void onAdEvent(AdEvent adEvent) {
        AdEventHandler handler = get(adEventHandlerRef);
        if (handler != null) {
            handler.onAdEvent(adEvent);
        }
    }

    public void onAdsRequested(MediaRequestBuilder media) {
        AdHostFragment host = get(adHostRef);
        if (host != null) {
            host.onAdsRequested(media);
        }
    }

    public void onAdStarted() {
        PlayerEventListener listener = get(eventListenerRef);
        if (listener != null) {
            listener.onAdStarted();
        }
    }

    public void onContentStarted(MediaRequestBuilder media) {
        PlayerView view = get(playerViewRef);
        if (view != null) {
            view.onMediaPrepared(media);
        }
        PlayerEventListener listener = get(eventListenerRef);
        if (listener != null) {
            listener.onContentStarted(media);
        }
    }
}
