package adsstate;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

import adphasehandlers.AdCallPhase;
import adphasehandlers.AdPlayingPhase;
import adphasehandlers.ContentPhase;
import adphasehandlers.InitializePhase;
import adphasehandlers.PlayerPhase;
import adphasehandlers.WebPlayingPhase;
import adphases.AdPhase;
import adsconfig.AdsConfig;
import adsconfig.VastConfig;
import adslistener.AdsListener;
import playersession.PlaybackSession;
import playersession.PlayerCallbacks;
import requests.MediaRequestBuilder;

/**
 * The player's ad state machine: for the item in {@link #media} it goes INITIALIZE -> MAKE_AD_CALL
 * -> ads (video in the player, or a web page in the web view) -> content, and again at each cue
 * point. It holds the session, the ads listener and the lifecycle through weak references, so it
 * keeps nothing of the player screen alive. A move asked for while the screen is not started is
 * kept in {@link #pendingState} and taken when the screen starts.
 */
public class AdsStateMachine {

    public WeakReference<PlaybackSession> sessionRef;
    public MediaRequestBuilder media;
    public AdsConfig adsConfig;
    public VastConfig vastConfig;
    public WeakReference<AdsListener> adsListenerRef;
    public PlayerCallbacks callbacks;
    public WeakReference<Lifecycle> lifecycleRef;
    /** True once INITIALIZE ran for the current item. */
    public boolean initialized;
    /** The state the machine is in, or null before the first move. */
    public PlayerPhase currentState;
    /** A state waiting for the screen to start, or null. */
    public PlayerPhase pendingState;
    /** True while the ads loader has ads for the current break. */
    public boolean adsLoaded;

    private Lifecycle observedLifecycle;
    private final LifecycleEventObserver startObserver = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START) {
                PlayerPhase pending = pendingState;
                pendingState = null;
                if (pending != null) {
                    enterState(pending);
                }
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                pendingState = null;
                source.getLifecycle().removeObserver(this);
                observedLifecycle = null;
            }
        }
    };

    /** The playback session, or null when it was cleared or collected. */
    public PlaybackSession session() {
        return sessionRef != null ? sessionRef.get() : null;
    }

    /** The ads listener, or null when there is none. */
    public AdsListener adsListener() {
        return adsListenerRef != null ? adsListenerRef.get() : null;
    }

    /**
     * Takes a step. SHOW_ADS plays the loaded ads; with nothing loaded the current state is kept.
     */
    public void moveTo(AdPhase phase) {
        PlayerPhase next;
        switch (phase) {
            case INITIALIZE:
                next = new InitializePhase();
                break;
            case MAKE_AD_CALL:
                next = new AdCallPhase();
                break;
            case SHOW_ADS:
                if (!adsLoaded) {
                    return;
                }
                next = new AdPlayingPhase();
                break;
            default:
                return;
        }
        enterState(next);
    }

    /** Plays the item itself (after the ads, or when there are none). */
    public void playContent() {
        enterState(new ContentPhase());
    }

    /** The ads loader started an ad: the machine is in the ad-playing state. */
    public void onAdStarted() {
        adsLoaded = true;
        if (!(currentState instanceof AdPlayingPhase)) {
            enterState(new AdPlayingPhase());
        }
    }

    /** Shows a web page ad in the session's web view. */
    public void playWebAd(String url) {
        enterState(new WebPlayingPhase(url));
    }

    /** The ad break is over (completed, skipped or failed): the content plays. */
    public void onAdsFinished() {
        adsLoaded = false;
        if (currentState instanceof AdPlayingPhase || currentState instanceof WebPlayingPhase) {
            playContent();
        }
    }

    private void enterState(PlayerPhase next) {
        Lifecycle lifecycle = lifecycleRef != null ? lifecycleRef.get() : null;
        if (lifecycle != null) {
            Lifecycle.State state = lifecycle.getCurrentState();
            if (state == Lifecycle.State.DESTROYED) {
                return;
            }
            if (!state.isAtLeast(Lifecycle.State.STARTED)) {
                pendingState = next;
                if (observedLifecycle != lifecycle) {
                    if (observedLifecycle != null) {
                        observedLifecycle.removeObserver(startObserver);
                    }
                    observedLifecycle = lifecycle;
                    lifecycle.addObserver(startObserver);
                }
                return;
            }
        }
        PlayerPhase previous = currentState;
        if (previous != null && previous != next) {
            previous.exit(this);
        }
        currentState = next;
        next.enter(this);
    }
}
