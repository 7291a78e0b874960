/*
 * Reacts to ad callbacks for one session. On an ad event it builds a one-item playlist holding a
 * fixed intro video and attaches it to the session. If the ad unit's view is still alive, it shows
 * the playlist there, then moves the session status according to its current state. On failure it
 * notifies the unit's listener, marks the session as having no pre-roll ad and hides the content
 * view. Views and listeners are reached through references that may have been cleared, so each is
 * null-checked before use.
 */
package app.di2;

import java.lang.ref.Reference;
import java.util.ArrayList;

import requests.MediaRequestBuilder;

import ng.AdUnit;

import pg.AdState;
import pg.AdStatus;

import qg.AdEvent;
import qg.AdListener;

import rg.AdReceived;
import rg.PreRollAdReceived;

import tg.TgListener;

import ug.AdFailedEvent;
import ug.AdSession;

import app.ui.view.AdView;
import app.ui.view.ContentView;

public final class AdEventListener implements AdListener {

	public AdEventListener(AppModule appModule) {
		module = appModule;
	}

	@Override
	public final void onAdEvent(AdEvent adEvent) {

		// Throws a NullPointerException here if the module is null.
		module.getClass();

		// Only the media URL, a second link and one boolean flag are set; every other argument is
		// zero, null or 0.0f.
		MediaRequestBuilder adMedia = new MediaRequestBuilder(
				0,
				null,
				null,
				null,
				null,
				null,
				"https://iab-publicfiles.s3.amazonaws.com/vast/VAST-4.0-Short-Intro.mp4",
				null,
				null,
				"https://vendor-home.example",
				true,
				null,
				null,
				null,
				null,
				null,
				null,
				null,
				null,
				null,
				null,
				null,
				0,
				0,
				null,
				null,
				0.0f,
				null,
				null,
				0
		);

		ArrayList<MediaRequestBuilder> playlist = new ArrayList<MediaRequestBuilder>();

		playlist.add(adMedia);

		// The same list is passed for both arguments, so both hold the single item.
		VastPlaylist vastPlaylist = new VastPlaylist(playlist, playlist);

		// The cast assumes every event delivered here is an AdSession; any other type throws a
		// ClassCastException.
		AdSession adSession = (AdSession) adEvent;

		adSession.playlist = vastPlaylist;

		AdUnit adUnit = adSession.adUnit;

		if (adUnit != null) {
			Reference viewRef = adUnit.viewRef;

			AdView adView = viewRef != null ? (AdView) viewRef.get() : null;

			if (adView != null) {
				adView.show(adSession.playlist);
			}
		}

		// If the state is null or is neither of the two tested types, the status is left
		// unchanged.
		AdState status = adSession.state;

		if (status != null) {
			if (status instanceof PreRollAdReceived) {
				adSession.setStatus(AdStatus.PRE_ROLL_AD_RECEIVED);

			} else if (status instanceof AdReceived) {
				adSession.setStatus(AdStatus.AD_RECEIVED);
			}
		}
	}

	@Override
	public final void onAdFailed(AdFailedEvent adEvent) {
		AdUnit adUnit = adEvent.adUnit;

		if (adUnit != null) {
			Reference listenerRef = adUnit.listenerRef;

			TgListener listener = listenerRef != null ? (TgListener) listenerRef.get() : null;

			if (listener != null) {
				Reference listenerRef2 = adEvent.adUnit.listenerRef;

				TgListener listener2 = listenerRef2 != null ? (TgListener) listenerRef2.get() : null;

				listener2.onAdFailed(null);
			}
		}

		// This status is set whether or not the ad unit or its listener exist.
		adEvent.setStatus(AdStatus.NO_PREROLL_AD);

		// adUnit can still be null at this point, so the content-view lookup is guarded again.
		Reference contentViewRef = adUnit != null ? adUnit.contentViewRef : null;

		ContentView contentView = contentViewRef != null ? (ContentView) contentViewRef.get() : null;

		if (contentView != null) {
			contentView.hide();
		}
	}

	public final AppModule module;
}
