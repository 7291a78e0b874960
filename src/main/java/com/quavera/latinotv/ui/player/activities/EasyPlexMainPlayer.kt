/*
 * Plays movies, series episodes and anime episodes in ExoPlayer inside an activity that also
 * drives an ad state machine, an embedded web player and the player's side panels. setupPlayer
 * hands the player, views, configs and listeners to the playback session, the ad machine and the
 * callback holder, mostly as weak references, and onBackPressed takes them apart again. Switching
 * items goes through playMedia or reloadMedia: they rebuild the media source, restart the ad
 * machine at INITIALIZE, seek to a stored resume point by media type and write watch history.
 * Settings decide whether progress and history are saved locally on a background scheduler or
 * through the app's API.
 */
package com.quavera.latinotv.ui.player.activities

import adphasehandlers.AdPlayingPhase
import adphasehandlers.WebPlayingPhase
import adphases.AdPhase
import adsconfig.AdsConfig
import adsconfig.VastConfig
import adslistener.AdsListener
import adsstate.AdsStateMachine
import adtracking.AdCuePointTracker
import adtracking.AdEventHandler
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.webkit.WebView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.handlers.ActionClickHandler
import app.handlers.DispatchingClickListener
import com.quavera.latinotv.util.Dialogs
import launcher.IntentLauncher as ExtractorChecks
import com.applovin.mediation.ads.MaxInterstitialAd
import com.appodeal.ads.Appodeal
import com.google.android.exoplayer2.BasePlayer
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quavera.latinotv.EasyPlexApp
import com.quavera.latinotv.R
import com.quavera.latinotv.data.local.entity.History
import com.quavera.latinotv.data.local.entity.Media
import com.quavera.latinotv.data.model.genres.GenresByID
import com.quavera.latinotv.data.local.entity.Resume
import com.quavera.latinotv.ui.streaming.StreamingReportClickListener
import com.quavera.latinotv.ui.streaming.StreamingStateObserver
import com.quavera.latinotv.ui.viewmodels.PlayerViewModel
import androidx.core.content.ContextCompat
import episodes.EpisodeFile
import downloads.DownloadTrack
import app.settings.listeners.SettingsOptionClickListener
import video.resolver.VideoResolver
import quality.QualityItem
import historytasks.MovieHistoryTask
import app.support.AndroidInjectionHelper
import requests.MediaRequestBuilder
import playbackoptions.PlaybackSpeed
import playbackoptions.SubtitleMode
import playeradapters.AdHostFragment
import playeradapters.AudioAdapter
import playeradapters.CastAdapter
import playeradapters.EpisodesAdapter
import playeradapters.ExternalPlayersAdapter
import playeradapters.QualitiesAdapter
import playeradapters.RelatedAdapter
import playeradapters.ServersAdapter
import playeradapters.SettingsAdapter
import playeradapters.SpeedAdapter
import playeradapters.SubtitlesAdapter
import playercontract.PlayerEventListener
import playercontract.PlayerView
import controller.PlayerController
import playerdialogs.PlayerUtils
import playerdialogs.SpeedDialogHelper
import playerdialogs.SpeedSelectListener
import playerdialogs.TrackSelectionDialog
import playeroverlay.AnimationEndListener
import playeroverlay.PlayerOverlay
import app.handlers2.AdPlayerClickListener
import app.handlers2.PlayerDetailsDismissListener
import playerpopups.RelatedCloseClickListener
import playersession.PlaybackSession
import playersession.PlayerCallbacks
import playerui.AnimeDefaultSubtitleObserver
import playerui.AnimeEpisodesClickListener
import app.player.ui.AnimeServerClickListener
import app.player.ui.ClickHandler
import app.player.ui.EmptySubtitleObserver
import playerui.EpisodeDefaultSubtitleObserver
import playerui.EpisodeQualityClickListener
import app.player.ui.GenreListCallback
import app.player.ui.GenresEmptyObserver
import app.player.ui.GenresObserver
import app.player.ui.MediaObserver
import app.player.ui.MediaObserver2
import app.player.ui.MediaSubtitleCallback
import app.player.ui.PlayerActivityBase
import app.player.ui.PlayerDismissListener
import playerui.RelatedActionClickListener
import app.player.ui.SubtitleLoadObserver
import app.player.ui.SubtitleSearchObserver
import app.player.ui.SubtitleSelectObserver
import playlist.MediaPlaylist
import repository.MediaRepository
import repository.AdManager
import mainthread.MainScheduler
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import observers.ResultObserver
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import observers.ConsumerObserver
import schedulers.IoScheduler
import app.payment2.SpacingDecoration
import trackselection.TrackSelectionApplier
import util.Constants
import app.payment2.DialogUtils
import app.payment2.ViewUtils
import watchtracking.WatchTracker
import java.lang.ref.WeakReference
import java.time.Duration

/**
 * Player activity for the three media types the controller reports: "0" takes the movie branches,
 * "1" the series-episode branches and "anime" the anime branches throughout. It is also the
 * PlayerView that the overlay and the callback holder talk to. It serves as the ad host, and as
 * the dismiss listener handed to the track selection dialog.
 */
class EasyPlexMainPlayer :
    PlayerActivityBase(),
    PlayerView,
    AdHostFragment,
    DialogInterface.OnDismissListener {

    var selectedUrl: String? = null
    /**
     * AppLovin MAX interstitial. onCreate creates it and starts loading it only when the settings
     * hold a non-empty MAX unit id, so otherwise it stays null.
     */
    var maxInterstitialAd: MaxInterstitialAd? = null
    /**
     * Request most recently built by the episode paths and by onRetry. The episode paths set it
     * just before playMedia runs. onRetry stores a rebuilt request here but plays the ad machine's
     * media instead.
     */
    var selectedMedia: MediaRequestBuilder? = null
    /**
     * AdMob interstitial reference; onBackPressed drops it when it is set.
     */
    var admobInterstitialAd: InterstitialAd? = null
    /**
     * Resolver for episodes whose stream is marked embed. Both episode paths read it with !!, so
     * it has to be in place before such an episode is chosen. onBackPressed sets it to null.
     */
    @JvmField
    var streamExtractor: VideoResolver? = null
    /**
     * Ad state machine that decides what plays. setupPlayer, playMedia, reloadMedia and
     * savePlaybackProgress read it with !!. playMedia and reloadMedia clear its current state and
     * move it to INITIALIZE for each new item; onBackPressed empties it and marks it
     * uninitialised.
     */
    @JvmField
    var adsStateMachine: AdsStateMachine? = null
    /**
     * Session shared with the ad machine: it carries the player, the IMA ads loader, the player
     * view, the embedded web view and the resume position. setupPlayer needs it non-null,
     * savePlaybackProgress writes the position into it, and onNewIntent and playMedia reset that
     * position to C.TIME_UNSET.
     */
    @JvmField
    var playbackSession: PlaybackSession? = null
    /**
     * Ad event handler passed to the callback holder as a weak reference. When it is null, the
     * holder gets no reference at all.
     */
    @JvmField
    var adEventHandler: AdEventHandler? = null
    /**
     * Cue point tracker. onProgressUpdate reads it with !! on every progress tick to decide when
     * to request and show ads, and setupPlayer hands it to the callbacks weakly.
     */
    @JvmField
    var adCuePointTracker: AdCuePointTracker? = null
    /**
     * setupPlayer copies these three lateinit values into the ad machine, so they must be assigned
     * before it runs; reading one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adsConfig: AdsConfig
    lateinit var vastConfig: VastConfig
    lateinit var adsListener: AdsListener
    @JvmField
    var playerCallbacks: PlayerCallbacks? = null
    @JvmField
    var playerEventListener: PlayerEventListener? = null
    @JvmField
    var speedDialogHelper: SpeedDialogHelper? = null
    /**
     * Told of each next episode that playNextEpisode starts on its first branch: a premium item
     * with the r_2.b result for authManager equal to 1.
     */
    lateinit var watchTracker: WatchTracker
    /**
     * Editor through which setAutoplay writes the autoplay_check flag.
     */
    lateinit var preferencesEditor: SharedPreferences.Editor
    /**
     * Source of the API service, the local resume DAO, the subtitles API, and the suggested and
     * related lists used throughout.
     */
    lateinit var mediaRepository: MediaRepository
    lateinit var settingsRepository: AdManager
    /**
     * Panel adapters. onCreate creates the settings, external players, episodes and related
     * adapters and attaches the first two to their lists. onBackPressed sets these fields back to
     * null, relatedAdapter aside.
     */
    var serversAdapter: ServersAdapter? = null
    var audioAdapter: AudioAdapter? = null
    @JvmField
    var castAdapter: CastAdapter? = null
    var qualitiesAdapter: QualitiesAdapter? = null
    var subtitlesAdapter: SubtitlesAdapter? = null
    var speedAdapter: SpeedAdapter? = null
    var settingsAdapter: SettingsAdapter? = null
    var externalPlayersAdapter: ExternalPlayersAdapter? = null
    var episodesAdapter: EpisodesAdapter? = null
    var relatedAdapter: RelatedAdapter? = null
    /**
     * Behaviour of the layout's bottom sheet, taken in onCreate. showBottomActions dereferences it
     * with !!, so that call must come after onCreate; when the sheet is expanded,
     * showBottomActions collapses it.
     */
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * Action sheet that every showBottomActions call rebuilds and that onBackPressed cancels.
     */
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Latest history record. Each history builder stores its record here before starting a
     * MovieHistoryTask that is given this activity.
     */
    var history: History? = null
    /**
     * Latest local resume record. It is stored here before the background save that is given this
     * activity starts.
     */
    var resume: Resume? = null
    /**
     * Intent extra from_download, read in onCreate. savePlaybackProgress updates watch history
     * only when it is non-empty and not "yes", so a null extra also skips that update.
     */
    var fromDownload: String? = null
    /**
     * Bag for the background saves started on the IO scheduler; onBackPressed clears it before its
     * final history update.
     */
    val disposables = CompositeDisposable()
    /**
     * True unless the base class's playerMode is "1". createPlayerOverlay sets it, and onCreate
     * uses its negation for the overlay's visibility flag.
     */
    var controlsHidden = false
    var retryCount = 0
    /**
     * Reference to this activity; onBackPressed sets it to null.
     */
    var playerActivity: EasyPlexMainPlayer? = this
    val qualityLiveData = MutableLiveData<String>()
    /**
     * Spacing configs built in init. The wide one uses 6 columns with 6 horizontal and 6 vertical
     * spacing, the narrow one 4 columns with 4 and 4; both include the edges.
     */
    val wideSpacing: SpacingDecoration.Config
    val narrowSpacing: SpacingDecoration.Config

    init {
        MutableLiveData<String>()
        val builder = SpacingDecoration.Config.Builder()
        builder.includeEdge = true
        builder.columns(6)
        builder.horizontal = 6
        builder.vertical = 6
        wideSpacing = builder.build()
        val builder1 = SpacingDecoration.Config.Builder()
        builder1.includeEdge = true
        builder1.columns(4)
        builder1.horizontal = 4
        builder1.vertical = 4
        narrowSpacing = builder1.build()
    }

    /**
     * Returns null and closes every activity of the task when the stored check value still equals
     * its default, so no overlay is built for an invalid session. Otherwise the overlay is tied to
     * the controller and to this activity. If the controller is null, the result is null as well.
     */
    override fun createPlayerOverlay(): PlayerOverlay? {
        val equals = preferences.getString(checkKey, checkDefault) == checkDefault
        var overlay: PlayerOverlay? = null
        if (equals) {
            finishAffinity()
            return null
        }
        // Any player mode other than "1" starts with the controls hidden; for example "0" or an
        // empty value gives true.
        controlsHidden = playerMode != "1"
        val overlay1 = PlayerOverlay(baseContext)
        val controller = playerController() as PlayerController?
        if (controller != null) {
            overlay1.controller = controller
            overlay1.setPlayerView(this)
            val overlayBinding = overlay1.binding
            if (overlayBinding != null) {
                overlayBinding.setController(controller)
                // When the controller asks for hidden controls, the controls layout fades from
                // fully opaque to transparent over 500 ms, and AnimationEndListener receives the
                // end of that fade.
                if (true == controller.hideControls.value) {
                    val animation: Animation = AlphaAnimation(1.0f, 0.0f)
                    animation.duration = 500L
                    overlay1.binding.controlsLayout.startAnimation(animation)
                    animation.setAnimationListener(AnimationEndListener())
                }
            }
            overlay = overlay1
        }
        return overlay
    }

    /**
     * Runs the base preparation first, then rebuilds the current item's media source. The
     * skip-intro button shows only when hasSkipIntro is exactly 1; a 0 or null hides it.
     */
    override fun preparePlayer() {
        super.preparePlayer()
        val media = currentMedia
        media.mediaSource = buildMediaSource(media)
        val controller = playerController() as PlayerController
        controller.skipIntroVisible.set(controller.hasSkipIntro.value == 1)
    }

    /**
     * Must run after the player, the IMA ads loader and the binding exist, and while
     * playbackSession, adsStateMachine, playerCallbacks and speedDialogHelper are set, since each
     * is read with !!. The machine, the callbacks and the helper get weak references, which on
     * their own do not keep the session, listener, lifecycle, player or activity reachable.
     */
    override fun setupPlayer() {
        val session = playbackSession!!
        session.player = this.player
        session.adsLoader = imaAdsLoader
        session.playerView = binding.playerView
        session.webView = binding.embedWebView
        // Besides the current item and both ad configs, the machine reaches the session, the
        // listener and the lifecycle only through weak references.
        val machine = adsStateMachine!!
        machine.sessionRef = WeakReference(session)
        machine.media = currentMedia
        machine.adsConfig = adsConfig
        machine.vastConfig = vastConfig
        machine.adsListenerRef = WeakReference(adsListener)
        binding.mediaTitle.text = currentMedia.title
        val callbacks = playerCallbacks!!
        val eventHandler = adEventHandler
        // Optional collaborators are wrapped only when present, so the holder sees null rather
        // than a reference to null.
        callbacks.adEventHandlerRef = if (eventHandler != null) WeakReference(eventHandler) else null
        callbacks.playerViewRef = WeakReference(this)
        callbacks.adHostRef = WeakReference(this)
        val cuePointTracker = adCuePointTracker
        callbacks.cuePointTrackerRef = if (cuePointTracker != null) WeakReference(cuePointTracker) else null
        val eventListener = playerEventListener
        callbacks.eventListenerRef = if (eventListener != null) WeakReference(eventListener) else null
        machine.callbacks = playerCallbacks
        machine.lifecycleRef = WeakReference(lifecycle)
        // The speed helper resolves this player and activity when showPlaybackSpeedDialog runs;
        // onBackPressed clears both again.
        val helper = speedDialogHelper!!
        helper.playerRef = WeakReference(this.player)
        helper.activityRef = WeakReference(this)
        val speedItems = ArrayList<SpeedDialogHelper.SpeedItem>()
        val activityRef = helper.activityRef
        (if (activityRef != null) activityRef.get() as PlayerActivityBase? else null)!!
            .getString(R.string.playback_setting_speed_title)
        speedItems.add(SpeedDialogHelper.SpeedItem())
        // An already initialised machine, as when the activity comes back, re-enters its current
        // state instead of restarting the ad flow, and the system UI is hidden. A fresh machine
        // starts at INITIALIZE. Resume positions and default subtitles are loaded either way.
        if (machine.initialized) {
            val state = machine.currentState
            state?.enter(machine)
            ViewUtils.hideSystemUi(this, true, 5000)
        } else {
            machine.moveTo(AdPhase.INITIALIZE)
        }
        loadResumeAndSubtitles()
    }

    /**
     * After the base release, the embedded web view is emptied with about:blank and its history
     * cleared, unless PlayerUtils reports a web player as active. Progress is saved after that.
     */
    override fun releasePlayer() {
        super.releasePlayer()
        if (!PlayerUtils.isWebPlayerActive()) {
            binding.embedWebView.loadUrl("about:blank")
            binding.embedWebView.clearHistory()
        }
        savePlaybackProgress()
    }

    /**
     * Skips position saving for live streams. Otherwise it records the current position in the
     * session. For an item with both an id and a type, in a state that is neither idle nor ended,
     * it also writes a resume entry: locally on the IO scheduler when resumeOffline is 1, or
     * through sendResume otherwise. Movies ("0") are keyed by media id, every other type by
     * episode id. At the end, history is refreshed when fromDownload allows it, live or not.
     */
    override fun savePlaybackProgress() {
        val controller = playerController() as PlayerController
        if (!controller.liveStream.value) {
            val exoPlayer: ExoPlayer? = this.player
            val unset = C.TIME_UNSET
            if (exoPlayer != null && playbackSession != null && exoPlayer.playbackState != Player.STATE_IDLE) {
                this.player.currentMediaItemIndex
                // Unseekable items store C.TIME_UNSET; seekable ones store the position clamped at
                // 0.
                val position = if ((this.player as BasePlayer).isCurrentMediaItemSeekable) Math.max(0L, this.player.currentPosition) else C.TIME_UNSET
                playbackSession!!.resumePosition = position
            }
            val adPlaying = adsStateMachine!!.currentState is AdPlayingPhase
            if (!controller.mediaId().isEmpty() && !controller.mediaType().isEmpty()) {
                val exoPlayer1: ExoPlayer? = this.player
                // Ended playback is skipped, so no resume entry is written once an item has played
                // to its end.
                if (exoPlayer1 != null && playbackSession != null && exoPlayer1.playbackState != Player.STATE_IDLE
                    && this.player.playbackState != Player.STATE_ENDED
                ) {
                    val window = this.player.currentMediaItemIndex
                    // Duration and position are milliseconds narrowed to Int. A two-hour film is
                    // 7,200,000 ms, far below Int's limit of about 2,147,000,000 ms, which is
                    // close to 24.8 days.
                    val duration = this.player.duration.toInt()
                    val current = (if ((this.player as BasePlayer).isCurrentMediaItemSeekable) Math.max(0L, this.player.currentPosition) else unset).toInt()
                    val equals = controller.mediaType() == "0"
                    val bag = disposables
                    if (equals) {
                        // When resumeOffline is 1, a Resume record is stored locally. The save
                        // runs on the IO scheduler and its Disposable joins the bag, so
                        // onBackPressed clears it with the rest.
                        if (settingsManager.settings().resumeOffline() == 1) {
                            val resume1 = Resume(controller.mediaId())
                            resume = resume1
                            resume1.setTmdb(controller.mediaId())
                            resume1.setDeviceId(ViewUtils.deviceId(baseContext))
                            resume1.setMovieDuration(duration)
                            resume1.setResumePosition(current)
                            resume1.setUserResumeId(authManager.user().id())
                            resume1.setResumeWindow(window)
                            // With profile selection on (1), the record belongs to the profile id,
                            // otherwise to the user id; either way it is stored as text.
                            val profileId = if (settingsManager.settings().profileSelection() == 1) authManager.profile().id() else authManager.user().id()
                            resume1.profileId = java.lang.String.valueOf(profileId)
                            val saveAction = com.applovin.impl.sdk.ad.w_2(this)
                            bag.add(CompletableFromAction(saveAction).subscribeOn(IoScheduler.io).subscribe())
                        } else {
                            // Online path: the API receives the token, user, media id, window
                            // index, position, duration, device id and profile id.
                            // MovieResumeObserver ignores both the result and any error.
                            val repository = mediaRepository
                            val token = settingsManager.settings().apiToken
                            val userId = authManager.user().id()
                            val mediaId = controller.mediaId()
                            val deviceId = ViewUtils.deviceId(baseContext)
                            val profileId: Int = authManager.profile().id()
                            repository.apiService.sendResume(token, userId, mediaId, window, current, duration, deviceId, profileId)
                                .subscribeOn(IoScheduler.io).observeOn(MainScheduler.get())
                                .subscribe(MovieResumeObserver())
                        }
                    } else if (settingsManager.settings().resumeOffline() == 1) {
                        // Episode entries are keyed by the controller's episode id instead of the
                        // media id; otherwise the same fields are filled.
                        val resume1 = Resume(controller.episodeId())
                        resume = resume1
                        resume1.setTmdb(controller.episodeId())
                        resume1.setDeviceId(ViewUtils.deviceId(baseContext))
                        resume1.setMovieDuration(duration)
                        resume1.setResumePosition(current)
                        resume1.setUserResumeId(authManager.user().id())
                        resume1.setResumeWindow(window)
                        val profileId = if (settingsManager.settings().profileSelection() == 1) authManager.profile().id() else authManager.user().id()
                        resume1.profileId = java.lang.String.valueOf(profileId)
                        val saveAction = com.applovin.impl.sdk.ad.x_2(this, 5)
                        bag.add(CompletableFromAction(saveAction).subscribeOn(IoScheduler.io).subscribe())
                    } else {
                        // The online episode path sends the episode id; EpisodeResumeObserver
                        // discards the response and any error.
                        val repository = mediaRepository
                        val token = settingsManager.settings().apiToken
                        val userId = authManager.user().id()
                        val episodeId = controller.episodeId()
                        val deviceId = ViewUtils.deviceId(baseContext)
                        val profileId: Int = authManager.profile().id()
                        repository.apiService.sendResume(token, userId, episodeId, window, current, duration, deviceId, profileId)
                            .subscribeOn(IoScheduler.io).observeOn(MainScheduler.get())
                            .subscribe(EpisodeResumeObserver())
                    }
                }
            }
        }
        // For example, a fromDownload of "no" or "1" triggers updateWatchHistory, while null, an
        // empty string or "yes" skips it.
        val from = this.fromDownload
        if (from != null && !from.isEmpty() && from != "yes") {
            updateWatchHistory()
        }
    }

    /**
     * Plays the anime episode at position in the season response. It saves the current item's
     * progress first and hides the next-episode overlay. Only the episode's first video is used.
     * Embed streams are resolved by streamExtractor before playing; direct streams are wrapped in
     * a request of type "anime" and played at once. No history record is built here; playMedia
     * ends with updateWatchHistory.
     */
    @SuppressLint("StaticFieldLeak")
    fun playAnimeEpisode(response: DownloadTrack, position: Int) {
        savePlaybackProgress()
        if (binding.nextEpisodeOverlay.visibility == View.VISIBLE) {
            binding.nextEpisodeOverlay.visibility = View.GONE
        }
        val controller = playerController() as PlayerController
        // Throws IndexOutOfBoundsException when position or the video list is out of range.
        // playNextEpisode checks the next index and a non-empty video list before calling.
        val episode = response.episodes()[position]
        val stream = episode.videos[0]
        val stillPath = episode.stillPath
        val server = stream.server
        // The label is "S0" + season + "E" + episode number + " : " + name. For example, season 2,
        // episode 5 named Pilot gives "S02E5 : Pilot", and season 12 gives "S012E...", since the 0
        // is prefixed as a literal.
        val episodeLabel = "S0" + controller.seasonNumber() + "E" + episode.episodeNumber + " : " + episode.name
        val link = stream.link
        val hls = stream.hls
        val episodeTmdb = episode.tmdbId
        val skipRecap = episode.hasRecap
        val skipRecapSeconds = episode.recapStartIn
        val drm = stream.drm
        val drmUuid = stream.drmUuid
        val drmLicenseUri = stream.drmLicenseUri
        // Embed streams need resolving first. The resolver token is set only when an extractor key
        // exists and ExtractorChecks does not report the setup as configured. The user agent is
        // set every time.
        if (stream.embed == 1) {
            if (settingsManager.settings().extractorKey() != null && !ExtractorChecks.isConfigured(settingsManager)) {
                VideoResolver.token = settingsManager.settings.resolverToken
            }
            VideoResolver.userAgent = Constants.extractorAgent
            val extractor = streamExtractor!!
            // The listener replaces any earlier one on the resolver, so a result arriving later
            // goes to the listener of the most recent request.
            extractor.listener = object : VideoResolver.Listener {
                override fun onStreamsFound(list: ArrayList<QualityItem>?, multiple: Boolean) {
                    var index = 0
                    val activity = this@EasyPlexMainPlayer
                    // Several qualities open a picker built from the quality labels in list order.
                    // A pick goes through AnimeServerClickListener, which gets everything needed
                    // to build the request. A single quality plays the first item's URL directly.
                    if (multiple) {
                        if (list != null) {
                            val qualities = arrayOfNulls<CharSequence>(list.size)
                            while (index < list.size) {
                                qualities[index] = list[index].quality
                                index++
                            }
                            val builder = AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
                            builder.setTitle(activity.getString(R.string.select_qualities))
                            builder.setCancelable(true)
                            builder.setItems(
                                qualities,
                                AnimeServerClickListener(
                                    AnimeServerPicker(activity), server, episodeLabel, list, stillPath, episodeTmdb, response, position,
                                    hls, skipRecap, skipRecapSeconds, drmUuid, drmLicenseUri, drm
                                )
                            )
                            builder.show()
                        } else {
                            // A null list while several qualities are reported only shows a short
                            // toast, and nothing plays.
                            Toast.makeText(activity, "NULL", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        val ctrl = activity.playerController() as PlayerController
                        val streamUrl = list!![0].url
                        val current = response.episodes()[position]
                        // The request carries type "anime", the resolved URL, the episode id as
                        // text in two slots, and the episode's position in the season.
                        val media = MediaRequestBuilder.create(
                            ctrl.mediaId(), null, server, "anime", episodeLabel, streamUrl, stillPath, null,
                            episodeTmdb, ctrl.seasonNumber(), java.lang.String.valueOf(current.id), ctrl.currentSeasonId(),
                            current.name, ctrl.seasonNumber(), position, java.lang.String.valueOf(current.id),
                            ctrl.premium(), hls, ctrl.imdbId(), ctrl.backdropPath(), skipRecap, skipRecapSeconds,
                            ctrl.genre(), ctrl.showName(), current.voteAverage.toFloat(), drmUuid,
                            drmLicenseUri, drm
                        )
                        activity.selectedMedia = media
                        activity.playMedia(media)
                    }
                }

                // A resolver failure only shows a toast, and nothing new is played.
                override fun onError() {
                    Toast.makeText(this@EasyPlexMainPlayer, "Error", Toast.LENGTH_SHORT).show()
                }
            }
            extractor.extract(link)
        } else {
            // Direct streams skip the resolver and play the episode's link as given.
            val media = MediaRequestBuilder.create(
                controller.mediaId(), null, server, "anime", episodeLabel, link, stillPath, null, episodeTmdb,
                controller.seasonNumber(), java.lang.String.valueOf(episode.id), controller.currentSeasonId(), episode.name,
                controller.seasonNumber(), position, java.lang.String.valueOf(episode.id), controller.premium(),
                hls, controller.imdbId(), controller.backdropPath(), skipRecap, skipRecapSeconds, controller.genre(),
                controller.showName(), episode.voteAverage.toFloat(), drmUuid, drmLicenseUri, drm
            )
            selectedMedia = media
            playMedia(media)
        }
    }

    /**
     * Series counterpart of playAnimeEpisode. It builds requests of type "1" and fills a missing
     * still image from the settings' default. For direct streams it also writes a history record
     * in the background. Embed streams go through streamExtractor, and the quality picker is shown
     * only while the activity is not finishing.
     */
    @SuppressLint("StaticFieldLeak")
    fun playSeriesEpisode(response: DownloadTrack, position: Int) {
        savePlaybackProgress()
        if (binding.nextEpisodeOverlay.visibility == View.VISIBLE) {
            binding.nextEpisodeOverlay.visibility = View.GONE
        }
        val controller = playerController() as PlayerController
        val episode = response.episodes()[position]
        // A null or empty still path is replaced by the default still image, so the request and
        // the history record below carry an image.
        if (episode.stillPath == null || episode.stillPath.isEmpty()) {
            episode.setStillPath(settingsManager.settings().defaultStillImage())
        }
        // A missing vote average becomes "0" only when the overview is empty as well.
        if (episode.voteAverage == null && episode.overview.isEmpty()) {
            episode.setVoteAverage(0.toString())
        }
        val stream = episode.videos[0]
        val seasonName = episode.seasonName()
        val server = stream.server
        val episodeLabel = "S0" + controller.seasonNumber() + "E" + episode.episodeNumber + " : " + episode.name
        val link = stream.link
        val episodeIdText = java.lang.String.valueOf(episode.id)
        val hls = stream.hls
        val episodeTmdb = episode.tmdbId
        val skipRecap = episode.hasRecap
        val skipRecapSeconds = episode.recapStartIn
        val drm = stream.drm
        val drmUuid = stream.drmUuid
        val drmLicenseUri = stream.drmLicenseUri
        if (stream.embed == 1) {
            if (settingsManager.settings().extractorKey() != null && !ExtractorChecks.isConfigured(settingsManager)) {
                VideoResolver.token = settingsManager.settings.resolverToken
            }
            VideoResolver.userAgent = Constants.extractorAgent
            val extractor = streamExtractor!!
            extractor.listener = object : VideoResolver.Listener {
                override fun onStreamsFound(list: ArrayList<QualityItem>?, multiple: Boolean) {
                    var index = 0
                    val activity = this@EasyPlexMainPlayer
                    if (multiple) {
                        if (list != null) {
                            val qualities = arrayOfNulls<CharSequence>(list.size)
                            while (index < list.size) {
                                qualities[index] = list[index].quality
                                index++
                            }
                            // The picker is skipped while the activity is finishing, so no dialog
                            // opens on a closing window, and the resolved qualities are then
                            // dropped.
                            if (!activity.isFinishing) {
                                val builder = AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
                                builder.setTitle(activity.getString(R.string.select_qualities))
                                builder.setCancelable(true)
                                builder.setItems(
                                    qualities,
                                    EpisodeQualityClickListener(
                                        activity, server, episodeLabel, list, response, position, seasonName, hls,
                                        skipRecap, skipRecapSeconds, drmUuid, drmLicenseUri, drm
                                    )
                                )
                                builder.show()
                            }
                        } else {
                            Toast.makeText(activity, "NULL", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        val ctrl = activity.playerController() as PlayerController
                        val streamUrl = list!![0].url
                        val current = response.episodes()[position]
                        val media = MediaRequestBuilder.create(
                            ctrl.mediaId(), null, server, "1", episodeLabel, streamUrl, current.stillPath, null,
                            episodeTmdb, ctrl.seasonNumber(), java.lang.String.valueOf(current.id), ctrl.currentSeasonId(),
                            current.name, ctrl.seasonNumber(), position, java.lang.String.valueOf(current.id),
                            ctrl.premium(), hls, ctrl.imdbId(), ctrl.backdropPath(), skipRecap, skipRecapSeconds,
                            ctrl.genre(), ctrl.showName(), current.voteAverage.toFloat(), drmUuid,
                            drmLicenseUri, drm
                        )
                        activity.selectedMedia = media
                        activity.playMedia(media)
                    }
                }

                override fun onError() {
                    Toast.makeText(this@EasyPlexMainPlayer, "Error", Toast.LENGTH_SHORT).show()
                }
            }
            extractor.extract(link)
        } else {
            val media = MediaRequestBuilder.create(
                controller.mediaId(), null, server, "1", episodeLabel, link, episode.stillPath, null, episodeTmdb,
                controller.seasonNumber(), java.lang.String.valueOf(episode.id), controller.currentSeasonId(), episode.name,
                controller.seasonNumber(), position, java.lang.String.valueOf(episode.id), controller.premium(),
                hls, controller.imdbId(), controller.backdropPath(), skipRecap, skipRecapSeconds, controller.genre(),
                controller.showName(), episode.voteAverage.toFloat(), drmUuid, drmLicenseUri, drm
            )
            selectedMedia = media
            playMedia(media)
            // Only the direct-stream path records history here, after playMedia. The record names
            // the series, season, episode and position, and MovieHistoryTask saves it with code 2
            // on the IO scheduler.
            val history1 = History(controller.mediaId(), controller.mediaId(), episode.stillPath, episodeLabel, "", "")
            history = history1
            history1.setVoteAverage(episode.voteAverage.toFloat())
            history1.posterPath = controller.posterPath()
            history1.setBackdropPath(controller.backdropPath())
            history1.setTitleName(episodeLabel)
            history1.setStillPath(episode.stillPath)
            history1.episodeTmdb = java.lang.String.valueOf(episodeTmdb)
            history1.currentSeason = seasonName
            history1.type = "1"
            history1.setTmdbId(controller.mediaId())
            history1.position = position
            history1.tmdbEpisode = episodeIdText
            history1.episodeName = episode.name
            history1.episodeIdentifier = episodeIdText
            history1.serieId = controller.mediaId()
            history1.serieName = controller.showName()
            history1.seasonsId = controller.seasonsIdValue()
            history1.seasonNumber = controller.seasonNumber()
            history1.setImdbId(controller.imdbId())
            history1.setPremium(controller.premium())
            val saveAction = MovieHistoryTask(this, 2)
            val disposable = CompletableFromAction(saveAction).subscribeOn(IoScheduler.io).subscribe()
            disposables.add(disposable)
        }
    }

    /**
     * Saves the history and progress of the item playing before an episode picked in the player's
     * own episode list replaces it (EpisodeAdapter2), as before any overlay covers the player.
     */
    fun persistWatchHistory() {
        saveWatchHistory()
        savePlaybackProgress()
    }

    /**
     * Builds a history record for the item now playing from the controller and saves it on the IO
     * scheduler. Type "0" becomes a movie entry, while "1" and "anime" become episode entries with
     * series, season and position; any other type writes nothing. Movies and series pass 5 to
     * MovieHistoryTask, anime passes 0. The owner is the profile when profile selection is 1, else
     * the user.
     */
    fun saveWatchHistory() {
        val controller = playerController() as PlayerController
        val type = controller.mediaType()
        val equals = "0" == type
        val bag = disposables
        if (equals) {
            val history1 = History(
                controller.mediaId(), controller.mediaId(), controller.backdropPath(),
                controller.mediaName(), java.lang.String.valueOf(controller.artwork()), null
            )
            history = history1
            history1.type = "0"
            history1.setBackdropPath(controller.backdropPath())
            history1.imdbExternalId = controller.imdbId()
            history1.setPremium(controller.premium())
            history1.setUserId(authManager.user().id())
            history1.setOwnerId(if (settingsManager.settings().profileSelection() == 1) authManager.profile().id() else authManager.user().id())
            history1.deviceId = ViewUtils.deviceId(baseContext)
            val saveAction = MovieHistoryTask(this, 5)
            bag.add(CompletableFromAction(saveAction).subscribeOn(IoScheduler.io).subscribe())
        } else if ("1" == type) {
            val history1 = History(
                controller.mediaId(), controller.mediaId(), java.lang.String.valueOf(controller.artwork()),
                controller.mediaName(), java.lang.String.valueOf(controller.artwork()),
                java.lang.String.valueOf(controller.streamUrl())
            )
            history = history1
            history1.episodeTmdb = controller.episodeTmdbId()
            history1.currentSeason = controller.currentSeasonName()
            history1.position = controller.episodePosition.value
            history1.type = "1"
            history1.setBackdropPath(controller.backdropPath())
            history1.tmdbEpisode = controller.episodeTmdbId()
            history1.episodeName = controller.episodeName()
            history1.episodeIdentifier = controller.episodeId()
            history1.serieId = controller.mediaId()
            history1.serieName = controller.showName()
            history1.seasonsId = controller.seasonsId.value
            history1.currentSeason = controller.currentSeasonName()
            history1.seasonNumber = controller.seasonNumber()
            history1.setImdbId(controller.imdbId())
            history1.posterPath = controller.posterPath()
            history1.setPremium(controller.premium())
            history1.setUserId(authManager.user().id())
            history1.setOwnerId(if (settingsManager.settings().profileSelection() == 1) authManager.profile().id() else authManager.user().id())
            history1.deviceId = ViewUtils.deviceId(baseContext)
            val saveAction = MovieHistoryTask(this, 5)
            bag.add(CompletableFromAction(saveAction).subscribeOn(IoScheduler.io).subscribe())
        } else if ("anime" == type) {
            val history1 = History(
                controller.mediaId(), controller.mediaId(), java.lang.String.valueOf(controller.artwork()),
                controller.mediaName(), java.lang.String.valueOf(controller.artwork()),
                java.lang.String.valueOf(controller.streamUrl())
            )
            history = history1
            history1.episodeTmdb = controller.episodeTmdbId()
            history1.currentSeason = controller.currentSeasonName()
            history1.position = controller.episodePosition.value
            history1.type = "anime"
            history1.setBackdropPath(controller.backdropPath())
            history1.tmdbEpisode = java.lang.String.valueOf(controller.episodeTmdbId())
            history1.episodeName = controller.episodeName()
            history1.episodeIdentifier = java.lang.String.valueOf(controller.episodeId())
            history1.serieId = controller.mediaId()
            history1.serieName = controller.showName()
            history1.seasonsId = controller.seasonsId.value
            history1.currentSeason = controller.currentSeasonName()
            history1.posterPath = controller.posterPath()
            history1.seasonNumber = controller.seasonNumber()
            history1.setImdbId(controller.imdbId())
            history1.setPremium(controller.premium())
            history1.setUserId(authManager.user().id())
            history1.setOwnerId(if (settingsManager.settings().profileSelection() == 1) authManager.profile().id() else authManager.user().id())
            history1.deviceId = ViewUtils.deviceId(baseContext)
            val saveAction = MovieHistoryTask(this, 0)
            bag.add(CompletableFromAction(saveAction).subscribeOn(IoScheduler.io).subscribe())
        }
    }

    /**
     * Seeks to the stored resume point of the current anime episode. When resumeOffline is 1, it
     * watches the local DAO entry, which needs a numeric episode id because Integer.parseInt
     * throws otherwise. With profile selection 1 and a profile id, it asks the profile endpoint;
     * otherwise it asks the plain resume endpoint with the episode id.
     */
    fun resumeAnime() {
        val controller = playerController() as PlayerController
        if (settingsManager.settings().resumeOffline() == 1) {
            val repository = mediaRepository
            val id = Integer.parseInt(controller.episodeId())
            repository.resumeDao.resumeById(id).observe(this, StreamingStateObserver(this, 2))
        } else if (settingsManager.settings().profileSelection() == 1 && authManager.profile().id() != null) {
            val repository = mediaRepository
            val episodeId = controller.episodeId()
            val profileId: Int = authManager.profile().id()
            val token = settingsManager.settings().apiToken
            repository.apiService.getProfileResume(episodeId, profileId, token).subscribeOn(IoScheduler.io)
                .observeOn(MainScheduler.get()).subscribe(object : ResultObserver<Any> {
                    // A saved point is used only when it was recorded on this device. A point from
                    // another device, or any error, restarts from 0.
                    override fun onNext(o: Any) {
                        val resume = o as Resume
                        val activity = this@EasyPlexMainPlayer
                        if (ViewUtils.deviceId(activity.baseContext) == resume.deviceId()) {
                            val exoPlayer = activity.player
                            // resumePosition is in the milliseconds that savePlaybackProgress
                            // stores; for example, 754000 seeks to 12:34.
                            val position = resume.resumePosition().toLong()
                            exoPlayer.seekTo(position)
                        } else {
                            activity.player.seekTo(0L)
                        }
                    }

                    override fun onSubscribe(d: Disposable) {}

                    @SuppressLint("ClickableViewAccessibility")
                    override fun onError(e: Throwable) {
                        this@EasyPlexMainPlayer.player.seekTo(0L)
                    }

                    override fun onComplete() {}
                })
        } else {
            val repository = mediaRepository
            val episodeId = controller.episodeId()
            val token = settingsManager.settings().apiToken
            repository.apiService.getMovieResume(episodeId, token).subscribeOn(IoScheduler.io)
                .observeOn(MainScheduler.get()).subscribe(object : ResultObserver<Any> {
                    override fun onNext(o: Any) {
                        val resume = o as Resume
                        val activity = this@EasyPlexMainPlayer
                        if (ViewUtils.deviceId(activity.baseContext) == resume.deviceId()) {
                            val exoPlayer = activity.player
                            val position = resume.resumePosition().toLong()
                            exoPlayer.seekTo(position)
                        } else {
                            activity.player.seekTo(0L)
                        }
                    }

                    override fun onSubscribe(d: Disposable) {}

                    @SuppressLint("ClickableViewAccessibility")
                    override fun onError(e: Throwable) {
                        this@EasyPlexMainPlayer.player.seekTo(0L)
                    }

                    override fun onComplete() {}
                })
        }
    }

    /**
     * Writes a history record for the item now playing, with more fields than saveWatchHistory.
     * Movies also get skip-intro data, genre and vote average. Series and anime share one branch
     * that keeps the type as given. The profile id is set only when one exists. Movies use
     * MovieHistoryTask code 4 and episodes code 0; other types write nothing.
     */
    fun updateWatchHistory() {
        val controller = playerController() as PlayerController
        val type = controller.mediaType()
        val equals = "0" == type
        val bag = disposables
        if (equals) {
            val history1 = History(
                controller.mediaId(), controller.mediaId(), java.lang.String.valueOf(controller.artwork()),
                controller.mediaName(), java.lang.String.valueOf(controller.artwork()), ""
            )
            history = history1
            if (authManager.profile().id() != null) {
                history1.profileId = java.lang.String.valueOf(authManager.profile().id())
            }
            history1.setUserId(authManager.user().id())
            history1.setOwnerId(if (settingsManager.settings().profileSelection() == 1) authManager.profile().id() else authManager.user().id())
            history1.deviceId = ViewUtils.deviceId(baseContext)
            history1.setTmdbId(controller.mediaId())
            history1.type = "0"
            history1.setBackdropPath(java.lang.String.valueOf(controller.artwork()))
            history1.imdbExternalId = controller.imdbId()
            history1.setPremium(controller.premium())
            history1.setHasSkipIntro(controller.hasSkipIntro.value)
            history1.setSkipIntroSeconds(controller.skipIntroSeconds.value)
            history1.genre = controller.genre()
            history1.setVoteAverage(controller.voteAverage.value)
            history1.genre = controller.genre()
            val saveAction = MovieHistoryTask(this, 4)
            bag.add(CompletableFromAction(saveAction).subscribeOn(IoScheduler.io).subscribe())
        } else if ("1" == type || "anime" == type) {
            val history1 = History(
                controller.mediaId(), controller.mediaId(), java.lang.String.valueOf(controller.artwork()),
                controller.mediaName(), java.lang.String.valueOf(controller.artwork()),
                java.lang.String.valueOf(controller.streamUrl())
            )
            history = history1
            if (authManager.profile().id() != null) {
                history1.profileId = java.lang.String.valueOf(authManager.profile().id())
            }
            history1.setUserId(authManager.user().id())
            history1.setOwnerId(if (settingsManager.settings().profileSelection() == 1) authManager.profile().id() else authManager.user().id())
            history1.deviceId = ViewUtils.deviceId(baseContext)
            history1.setVoteAverage(controller.voteAverage.value)
            history1.posterPath = controller.posterPath()
            history1.setBackdropPath(java.lang.String.valueOf(controller.artwork()))
            history1.setTitleName(controller.mediaName())
            history1.episodeTmdb = controller.episodeTmdbId()
            history1.currentSeason = controller.currentSeasonName()
            history1.type = type
            history1.setTmdbId(controller.mediaId())
            history1.tmdbEpisode = controller.episodeTmdbId()
            history1.episodeName = controller.episodeName()
            history1.episodeIdentifier = controller.episodeId()
            history1.serieId = controller.mediaId()
            history1.serieName = controller.showName()
            history1.seasonsId = controller.seasonsId.value
            history1.seasonNumber = controller.seasonNumber()
            history1.setImdbId(controller.imdbId())
            history1.setPremium(controller.premium())
            val saveAction = MovieHistoryTask(this, 0)
            bag.add(CompletableFromAction(saveAction).subscribeOn(IoScheduler.io).subscribe())
        }
    }

    /**
     * Restores a movie's resume point. When resumeOffline is 1, it observes a DAO LiveData for
     * this activity's lifecycle, and the id must parse as an Int. Otherwise it calls
     * getMovieResume, with the same device rule as resumeAnime.
     */
    fun resumeMovie() {
        val controller = playerController() as PlayerController
        if (settingsManager.settings().resumeOffline() == 1) {
            val repository = mediaRepository
            val id = Integer.parseInt(controller.mediaId())
            repository.resumeDao.resumeById(id)
                .observe(this, com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.m_2(this, 1))
        } else {
            val repository = mediaRepository
            val mediaId = controller.mediaId()
            val token = settingsManager.settings().apiToken
            repository.apiService.getMovieResume(mediaId, token).subscribeOn(IoScheduler.io)
                .observeOn(MainScheduler.get()).subscribe(object : ResultObserver<Any> {
                    override fun onNext(o: Any) {
                        val resume = o as Resume
                        val activity = this@EasyPlexMainPlayer
                        if (ViewUtils.deviceId(activity.baseContext) == resume.deviceId()) {
                            val exoPlayer = activity.player
                            val position = resume.resumePosition().toLong()
                            exoPlayer.seekTo(position)
                        } else {
                            activity.player.seekTo(0L)
                        }
                    }

                    override fun onSubscribe(d: Disposable) {}

                    @SuppressLint("ClickableViewAccessibility")
                    override fun onError(e: Throwable) {
                        this@EasyPlexMainPlayer.player.seekTo(0L)
                    }

                    override fun onComplete() {}
                })
        }
    }

    /**
     * Episode counterpart of resumeMovie, keyed by episode id. The online path calls
     * getMovieResume with that id, and there is no profile-specific branch like the one in
     * resumeAnime.
     */
    fun resumeEpisode() {
        val controller = playerController() as PlayerController
        if (settingsManager.settings().resumeOffline() == 1) {
            val repository = mediaRepository
            val id = Integer.parseInt(controller.episodeId())
            repository.resumeDao.resumeById(id)
                .observe(this, com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.b_2(this, 2))
        } else {
            val repository = mediaRepository
            val episodeId = controller.episodeId()
            val token = settingsManager.settings().apiToken
            repository.apiService.getMovieResume(episodeId, token).subscribeOn(IoScheduler.io)
                .observeOn(MainScheduler.get()).subscribe(object : ResultObserver<Any> {
                    override fun onNext(o: Any) {
                        val resume = o as Resume
                        val activity = this@EasyPlexMainPlayer
                        if (ViewUtils.deviceId(activity.baseContext) == resume.deviceId()) {
                            val exoPlayer = activity.player
                            val position = resume.resumePosition().toLong()
                            exoPlayer.seekTo(position)
                        } else {
                            activity.player.seekTo(0L)
                        }
                    }

                    override fun onSubscribe(d: Disposable) {}

                    @SuppressLint("ClickableViewAccessibility")
                    override fun onError(e: Throwable) {
                        this@EasyPlexMainPlayer.player.seekTo(0L)
                    }

                    override fun onComplete() {}
                })
        }
    }

    /**
     * Offers to unlock the next episode by watching an ad. Appodeal is initialised with the
     * settings key before the dialog is built, and the dialog is skipped while the activity is
     * finishing. Back or an outside tap cannot cancel it; it sits at the bottom with wrap-content
     * size. Each of its three buttons gets a listener holding the dialog, and the watch button's
     * listener also gets the season response and the position.
     */
    fun showWatchToUnlockDialog(response: DownloadTrack, position: Int) {
        Appodeal.initialize(this, settingsManager.settings().appodealKey(), 3)
        if (!isFinishing) {
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.watch_to_unlock)
            dialog.setCancelable(false)
            val params = Dialogs.newLayoutParams(dialog.window, Color.TRANSPARENT)
            // Starts from the window's current attributes and overrides gravity and size; they are
            // applied after show().
            params.copyFrom(dialog.window!!.attributes)
            params.gravity = Gravity.BOTTOM
            params.width = WindowManager.LayoutParams.WRAP_CONTENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog.findViewById<View>(R.id.view_watch_ads_to_play)!!
                .setOnClickListener(AdPlayerClickListener(this, response, position, dialog, 1))
            dialog.findViewById<View>(R.id.text_view_go_pro)!!
                .setOnClickListener(StreamingReportClickListener(1, this, dialog))
            dialog.findViewById<View>(R.id.bt_close)!!.setOnClickListener(PlayerDetailsDismissListener(dialog, 1))
            dialog.show()
            dialog.window!!.attributes = params
        }
    }

    /**
     * A stream resolver's callback for an episode played here, as the episode quality picker
     * (app.player.ui.SourceSelectListener) reaches the player through it.
     */
    class SourcesCallback(@JvmField val outer: EasyPlexMainPlayer)

    fun hideMoviesLayout() {
        binding.moviesLayout.visibility = View.GONE
    }

    fun hideServersLayout() {
        binding.serversLayout.visibility = View.GONE
    }

    fun hideSubtitlesLayout() {
        binding.subtitlesLayout.visibility = View.GONE
        Dialog(this).dismiss()
    }

    /**
     * Switches playback to media. Fresh data source and media source factories are built, with the
     * IMA ads loader and the player view as the ad view. The player is stopped and given the new
     * source with its position reset, and the ad machine restarts at INITIALIZE from a cleared
     * state. Afterwards the labels are reset, the resume point for the type is looked up and watch
     * history is written.
     */
    fun playMedia(media: MediaRequestBuilder) {
        val factory = buildDataSourceFactory()
        dataSourceFactory = factory
        val factory1 = DefaultMediaSourceFactory(factory)
        factory1.setAdsLoaderProvider { imaAdsLoader }
        factory1.setAdViewProvider(binding.playerView)
        mediaSourceFactory = factory1
        media.mediaSource = buildMediaSource(media)
        val machine = adsStateMachine!!
        machine.media = media
        // The controller shows, saves and chains from the item now playing.
        (playerController() as PlayerController).setMedia(media)
        // The title shown is the new item's (onCreate shows the first item's).
        setMediaTitle(media.title.orEmpty())
        val session = machine.session()
        if (session != null) {
            val exoPlayer = session.player
            if (exoPlayer != null) {
                // The player is stopped and paused, and the machine's state cleared, before the
                // new source goes in. playWhenReady stays false here, so starting playback is left
                // to what moveTo(INITIALIZE) sets off.
                exoPlayer.stop()
                exoPlayer.playWhenReady = false
                machine.currentState = null
                // Clearing the session's resume position keeps the previous item's stored value
                // from carrying over; the resume lookup below seeks afterwards.
                session.resumePosition = C.TIME_UNSET
                exoPlayer.setMediaSource(machine.media.mediaSource, true)
                exoPlayer.prepare()
                machine.moveTo(AdPhase.INITIALIZE)
            }
        }
        val controller = playerController() as PlayerController
        controller.mediaLoaded.set(true)
        (playerController() as PlayerController).speedLabel.set(EasyPlexApp.appContext.getString(R.string.speed_normal))
        if (true == (playerController() as PlayerController).hasSubtitles.value) {
            (playerController() as PlayerController).setSubtitleLabel(getString(R.string.player_substitles))
        }
        // Resume lookups seek asynchronously, after prepare has been called above. Types other
        // than "0", "1" and "anime" start at the default position.
        val type = (playerController() as PlayerController).mediaType()
        if ("0" == type) {
            resumeMovie()
        } else if ("1" == type) {
            resumeEpisode()
        } else if ("anime" == type) {
            resumeAnime()
        }
        val controller1 = playerController() as PlayerController
        controller1.skipIntroVisible.set(controller1.hasSkipIntro.value == 1)
        updateWatchHistory()
    }

    /**
     * Same steps as playMedia, with three differences. The player keeps its position
     * (setMediaSource with resetPosition false), and the session's resume position is left as it
     * is. The controller's media and the title are not updated. onResume uses it to reload the
     * rebuilt current item.
     */
    fun reloadMedia(media: MediaRequestBuilder) {
        val factory = buildDataSourceFactory()
        dataSourceFactory = factory
        val factory1 = DefaultMediaSourceFactory(factory)
        factory1.setAdsLoaderProvider { imaAdsLoader }
        factory1.setAdViewProvider(binding.playerView)
        mediaSourceFactory = factory1
        media.mediaSource = buildMediaSource(media)
        val machine = adsStateMachine!!
        machine.media = media
        val session = machine.session()
        if (session != null) {
            val exoPlayer = session.player
            if (exoPlayer != null) {
                exoPlayer.stop()
                exoPlayer.playWhenReady = false
                machine.currentState = null
                exoPlayer.setMediaSource(machine.media.mediaSource, false)
                exoPlayer.prepare()
                machine.moveTo(AdPhase.INITIALIZE)
            }
        }
        val controller = playerController() as PlayerController
        controller.mediaLoaded.set(true)
        (playerController() as PlayerController).speedLabel.set(EasyPlexApp.appContext.getString(R.string.speed_normal))
        if (true == (playerController() as PlayerController).hasSubtitles.value) {
            (playerController() as PlayerController).setSubtitleLabel(getString(R.string.player_substitles))
        }
        val type = (playerController() as PlayerController).mediaType()
        if ("0" == type) {
            resumeMovie()
        } else if ("1" == type) {
            resumeEpisode()
        } else if ("anime" == type) {
            resumeAnime()
        }
        val controller1 = playerController() as PlayerController
        controller1.skipIntroVisible.set(controller1.hasSkipIntro.value == 1)
        updateWatchHistory()
    }

    /**
     * Shows the genres panel and loads the genre list into the view model's genres LiveData. The
     * request's observer goes into the view model's bag. The panel reacts through an observer tied
     * to this activity's lifecycle.
     */
    override fun showGenres() {
        binding.genresLayout.visibility = View.VISIBLE
        binding.closeGenres.setOnClickListener(com.paypal.android.platform.authsdk.splitlogin.ui.b_2(this, 3))
        binding.genresRetry.setOnClickListener(com.paypal.android.platform.authsdk.splitlogin.ui.c_2(this, 2))
        val viewModel = playerViewModel
        val repository = viewModel.repository
        val token = repository.settingsManager.settings().apiToken
        val source = repository.apiService.getGenresList(token).subscribeOn(IoScheduler.io).observeOn(MainScheduler.get())
        val genres: MutableLiveData<GenresByID> = viewModel.genres
        val onSuccess = com.criteo.publisher.i0_2(genres, 1)
        val onError = com.criteo.publisher.q0_2(viewModel)
        val observer = ConsumerObserver<GenresByID>(onSuccess, onError)
        source.subscribe(observer)
        viewModel.disposables.add(observer)
        playerViewModel.genres.observe(this, com.paypal.android.platform.authsdk.stepup.analytics.a_2(this, 4))
    }

    /**
     * Ad playback state changes need no handling in this activity.
     */
    override fun onAdPlaybackStateChanged(state: AdPlaybackState) {}

    /**
     * Moves on to the next episode of the current season, which is fetched again. The next episode
     * plays only if the current position is not the last and the episode at that position still
     * has the name now playing. With a season of 10 episodes, position 9 is the last, so back is
     * pressed instead; at position 3 with a matching name, position 4 is tried. Any fetch error
     * also presses back.
     */
    override fun playNextEpisode() {
        val controller = playerController() as PlayerController
        // The same check-value test as in createPlayerOverlay closes the task instead of
        // advancing.
        if (preferences.getString(checkKey, checkDefault) == checkDefault) {
            finishAffinity()
        } else if (controller.mediaType() == "1") {
            val repository = mediaRepository
            val seasonId = controller.currentSeasonId()
            val token = settingsManager.settings().apiToken
            repository.apiService.getSeriesSeason(seasonId, token).subscribeOn(IoScheduler.io).observeOn(MainScheduler.get())
                .subscribe(object : ResultObserver<Any> {
                    override fun onNext(o: Any) {
                        val response = o as DownloadTrack
                        val activity = this@EasyPlexMainPlayer
                        val ctrl = activity.playerController() as PlayerController
                        if (ctrl.episodePosition.value != response.episodes().size - 1
                            && ctrl.episodeName() == response.episodes()[ctrl.episodePosition.value].name
                        ) {
                            val next = ctrl.episodePosition.value + 1
                            // An episode without videos shows the no-stream dialog instead.
                            // Otherwise the branches run in order. A premium item with an r_2.b
                            // result of 1 plays after watchTracker is told. Watch-to-unlock on, a
                            // non-premium item and a result of 0 show the unlock dialog.
                            // Watch-to-unlock off with a non-premium item plays. A result of 1
                            // with a non-premium item plays. Anything else shows the
                            // premium-required dialog while the activity is not finishing.
                            if (response.episodes()[next].videos != null && !response.episodes()[next].videos.isEmpty()) {
                                if (ctrl.premium() == 1 && com.applovin.impl.sdk.ad.r_2.b(activity.authManager) == 1) {
                                    activity.watchTracker.onNextEpisode()
                                    activity.playSeriesEpisode(response, next)
                                } else if (activity.settingsManager.settings().watchAdsToUnlock() == 1 && ctrl.premium() != 1
                                    && com.applovin.impl.sdk.ad.r_2.b(activity.authManager) == 0
                                ) {
                                    activity.showWatchToUnlockDialog(response, next)
                                } else if (activity.settingsManager.settings().watchAdsToUnlock() == 0 && ctrl.premium() == 0) {
                                    activity.playSeriesEpisode(response, next)
                                } else if (com.applovin.impl.sdk.ad.r_2.b(activity.authManager) == 1 && ctrl.premium() == 0) {
                                    activity.playSeriesEpisode(response, next)
                                } else if (!activity.isFinishing) {
                                    DialogUtils.showPremiumRequired(activity)
                                }
                            } else if (!activity.isFinishing) {
                                DialogUtils.showNoStreamAvailable(activity)
                            }
                        } else {
                            activity.onBackPressed()
                        }
                    }

                    override fun onSubscribe(d: Disposable) {}

                    override fun onError(e: Throwable) {
                        this@EasyPlexMainPlayer.onBackPressed()
                    }

                    override fun onComplete() {}
                })
        } else if (controller.mediaType() == "anime") {
            val repository = mediaRepository
            val seasonId = controller.currentSeasonId()
            val token = settingsManager.settings().apiToken
            // Anime uses its own season endpoint and the same order of checks, ending in
            // playAnimeEpisode instead.
            repository.apiService.getAnimeSeason(seasonId, token).subscribeOn(IoScheduler.io).observeOn(MainScheduler.get())
                .subscribe(object : ResultObserver<Any> {
                    override fun onNext(o: Any) {
                        val response = o as DownloadTrack
                        val activity = this@EasyPlexMainPlayer
                        val ctrl = activity.playerController() as PlayerController
                        if (ctrl.episodePosition.value != response.episodes().size - 1
                            && ctrl.episodeName() == response.episodes()[ctrl.episodePosition.value].name
                        ) {
                            val next = ctrl.episodePosition.value + 1
                            if (response.episodes()[next].videos != null && !response.episodes()[next].videos.isEmpty()) {
                                if (ctrl.premium() == 1 && com.applovin.impl.sdk.ad.r_2.b(activity.authManager) == 1) {
                                    activity.watchTracker.onNextEpisode()
                                    activity.playAnimeEpisode(response, next)
                                } else if (activity.settingsManager.settings().watchAdsToUnlock() == 1 && ctrl.premium() != 1
                                    && com.applovin.impl.sdk.ad.r_2.b(activity.authManager) == 0
                                ) {
                                    activity.showWatchToUnlockDialog(response, next)
                                } else if (activity.settingsManager.settings().watchAdsToUnlock() == 0 && ctrl.premium() == 0) {
                                    activity.playAnimeEpisode(response, next)
                                } else if (com.applovin.impl.sdk.ad.r_2.b(activity.authManager) == 1 && ctrl.premium() == 0) {
                                    activity.playAnimeEpisode(response, next)
                                } else if (!activity.isFinishing) {
                                    DialogUtils.showPremiumRequired(activity)
                                }
                            } else if (!activity.isFinishing) {
                                DialogUtils.showNoStreamAvailable(activity)
                            }
                        } else {
                            activity.onBackPressed()
                        }
                    }

                    override fun onSubscribe(d: Disposable) {}

                    override fun onError(e: Throwable) {
                        this@EasyPlexMainPlayer.onBackPressed()
                    }

                    override fun onComplete() {}
                })
        }
    }

    /**
     * The media info overlay shows for "0", for "1" and for "anime" items that are not from an
     * external source, and hides for everything else. For example, "anime" from an external source
     * or a type of "2" hides it.
     */
    override fun onMediaTypeChanged(type: String) {
        if (type != "0" && type != "1" && (type != "anime" || (playerController() as PlayerController).isExternalSource())) {
            binding.mediaInfoOverlay.visibility = View.GONE
        } else {
            binding.mediaInfoOverlay.visibility = View.VISIBLE
        }
    }

    /**
     * Only checks that a request is present; a null media throws AssertionError.
     */
    override fun onAdsRequested(media: MediaRequestBuilder?) {
        if (media == null) {
            throw AssertionError()
        }
    }

    /**
     * Opens the action sheet over the player. The screen height in pixels becomes the peek height,
     * so a sheet shorter than the screen opens fully; for example, a 400-pixel sheet on a
     * 1080-pixel-high screen shows completely. An expanded layout sheet is collapsed first. The
     * external players row shows only when that setting is non-zero. Each call builds a new
     * dialog, shows it only while the activity is not finishing, and then sets its dismiss
     * listener.
     */
    @SuppressLint("NonConstantResourceId", "ObsoleteSdkInt", "TimberArgCount")
    override fun showBottomActions() {
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        val heightPixels = metrics.heightPixels
        if (bottomSheetBehavior!!.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        val view = layoutInflater.inflate(R.layout.bottom_actions_player, null)
        view.setBackgroundColor(ContextCompat.getColor(this, R.color.grey_1200))
        if (settingsManager.settings().externalPlayers() == 0) {
            view.findViewById<View>(R.id.bottom_external_players)!!.visibility = View.GONE
        } else {
            view.findViewById<View>(R.id.bottom_external_players)!!.visibility = View.VISIBLE
        }
        view.findViewById<View>(R.id.bottom_servers)!!.setOnClickListener(ClickHandler(this, 0))
        view.findViewById<View>(R.id.bottom_audio)!!
            .setOnClickListener(com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.c_2(this, 1))
        view.findViewById<View>(R.id.bottom_external_players)!!.setOnClickListener(com.facebook.d_2(this, 2))
        view.findViewById<View>(R.id.bottom_refresh)!!.setOnClickListener(DispatchingClickListener(this, 3))
        view.findViewById<View>(R.id.bottom_playbackspeed)!!.setOnClickListener(ActionClickHandler(this, 3))
        bottomSheetDialog = BottomSheetDialog(this, R.style.MyBottomSheetDialogTheme)
        val params = WindowManager.LayoutParams()
        params.copyFrom(bottomSheetDialog!!.window!!.attributes)
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        bottomSheetDialog!!.setContentView(view, params)
        bottomSheetDialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        val dialog = bottomSheetDialog!!
        dialog.behavior.setPeekHeight(heightPixels, true)
        val dialog1 = bottomSheetDialog!!
        dialog1.behavior.isFitToContents = true
        if (!isFinishing) {
            bottomSheetDialog!!.show()
        }
        bottomSheetDialog!!.setOnDismissListener(PlayerDismissListener(this))
    }

    /**
     * Restarting seeks to the start of the current item without touching the ad machine.
     */
    override fun restartPlayback() {
        player.seekTo(0L)
    }

    /**
     * Before a list panel opens, the history and progress of the current item are saved. Type "0"
     * shows the movies panel; "1" and "anime" show the episodes panel. Each panel loads suggested
     * media into an observer that holds this activity. Other types only get the saves.
     */
    override fun showMediaList() {
        saveWatchHistory()
        savePlaybackProgress()
        val type = (playerController() as PlayerController).mediaType()
        if ("0" == type) {
            binding.closeMovies.setOnClickListener(com.applovin.impl.mediation.debugger.ui.testmode.c_2(this, 4))
            binding.moviesLayout.visibility = View.VISIBLE
            binding.moviesAction.setOnClickListener(com.applovin.impl.mediation.debugger.ui.testmode.d_2(this, 3))
            mediaRepository.suggestedMedia().subscribeOn(IoScheduler.io).observeOn(MainScheduler.get())
                .subscribe(GenreListCallback(this))
        } else if ("1" == type) {
            saveWatchHistory()
            savePlaybackProgress()
            binding.closeEpisodes.setOnClickListener(com.facebook.login.a_2(this, 4))
            binding.episodesLayout.visibility = View.VISIBLE
            binding.episodesAction.setOnClickListener(SettingsOptionClickListener(this, 1))
            mediaRepository.suggestedMedia().subscribeOn(IoScheduler.io).observeOn(MainScheduler.get())
                .subscribe(GenresObserver(this))
        } else if ("anime" == type) {
            saveWatchHistory()
            savePlaybackProgress()
            binding.closeEpisodes.setOnClickListener(AnimeServerClickListener(this, 0))
            binding.episodesLayout.visibility = View.VISIBLE
            binding.episodesAction.setOnClickListener(AnimeEpisodesClickListener(this, 0))
            mediaRepository.suggestedMedia().subscribeOn(IoScheduler.io).observeOn(MainScheduler.get())
                .subscribe(GenresEmptyObserver(this))
        }
    }

    override fun clearSubtitleText() {
        binding.subtitleText.text = null
    }

    /**
     * Same presence check as onAdsRequested: a null media throws AssertionError.
     */
    override fun onMediaPrepared(media: MediaRequestBuilder?) {
        if (media == null) {
            throw AssertionError()
        }
    }

    /**
     * Saves the current item, then opens the related panel. Series ("1") load related series
     * directly. Every other type loads the movie detail for the media id into the view model's
     * media LiveData, and the panel renders from there.
     */
    override fun showRelated() {
        saveWatchHistory()
        savePlaybackProgress()
        binding.closeRelated.setOnClickListener(RelatedCloseClickListener(this, 1))
        binding.relatedLayout.visibility = View.VISIBLE
        binding.relatedAction.setOnClickListener(RelatedActionClickListener(this, 0))
        val controller = playerController() as PlayerController
        if (controller.mediaType() == "1") {
            mediaRepository.relatedSeries(controller.mediaId()).subscribeOn(IoScheduler.io)
                .observeOn(MainScheduler.get()).subscribe(MediaObserver2(this))
        } else {
            val viewModel = playerViewModel
            val mediaId = controller.mediaId()
            val source = viewModel.moviesRepository.movieDetail(mediaId).subscribeOn(IoScheduler.io).observeOn(MainScheduler.get())
            val media: MutableLiveData<Media> = viewModel.media
            val onSuccess = com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews.a_2(media, 1)
            val onError = com.criteo.publisher.q0_2(viewModel)
            val observer = ConsumerObserver<Media>(onSuccess, onError)
            source.subscribe(observer)
            viewModel.disposables.add(observer)
            playerViewModel.media.observe(this, MediaObserver(this, 0))
        }
    }

    /**
     * Chooses a subtitle source. With the Opensubs provider, movies search by IMDb id and other
     * types by episode TMDB id, IMDb id and season. With IMDb subtitles on, every type searches by
     * IMDb id. Otherwise the app's own subtitles panel opens and loads from the API per type. A
     * check value still at its default closes the task first.
     */
    override fun showSubtitles() {
        val controller = playerController() as PlayerController
        if (preferences.getString(checkKey, checkDefault) == checkDefault) {
            finishAffinity()
        } else if (settingsManager.settings().subtitleProvider() == "Opensubs") {
            if (controller.mediaType() == "0") {
                mediaRepository.subtitlesApi.searchByImdbId(controller.imdbId()).subscribeOn(IoScheduler.io)
                    .observeOn(MainScheduler.get()).subscribe(SubtitleSearchObserver(this))
            } else {
                mediaRepository.subtitlesApi.searchEpisode(controller.episodeTmdbId(), controller.imdbId(), controller.seasonNumber())
                    .subscribeOn(IoScheduler.io).observeOn(MainScheduler.get()).subscribe(SubtitleSelectObserver(this))
            }
        } else if (settingsManager.settings().imdbSubtitles() == 1) {
            mediaRepository.subtitlesApi.searchByImdbId(controller.imdbId()).subscribeOn(IoScheduler.io)
                .observeOn(MainScheduler.get()).subscribe(EmptySubtitleObserver(this))
        } else {
            binding.subtitlesLayout.visibility = View.VISIBLE
            binding.closeSubtitles.setOnClickListener(com.applovin.impl.pu_2(this, 4))
            val type = controller.mediaType()
            if ("0" == type) {
                playerViewModel.loadMedia(controller.mediaId(), settingsManager.settings().apiToken)
                playerViewModel.media.observe(this, com.paypal.pyplcheckout.ui.feature.address.view.customview.b_2(this, 3))
            } else if ("1" == type) {
                val viewModel = playerViewModel
                val episodeId = controller.episodeId()
                val token = settingsManager.settings().apiToken
                val source = viewModel.repository.apiService.getSeriesSubtitle(episodeId, token).subscribeOn(IoScheduler.io).observeOn(MainScheduler.get())
                val streams: MutableLiveData<EpisodeFile> = viewModel.subtitles
                val onSuccess = com.criteo.publisher.p0_2(streams)
                val onError = com.criteo.publisher.q0_2(viewModel)
                val observer = ConsumerObserver<EpisodeFile>(onSuccess, onError)
                source.subscribe(observer)
                viewModel.disposables.add(observer)
                playerViewModel.subtitles.observe(this, com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.e_2(this, 3))
            } else if ("anime" == type) {
                val viewModel = playerViewModel
                val episodeId = controller.episodeId()
                val token = settingsManager.settings().apiToken
                val source = viewModel.repository.apiService.getAnimeSubtitle(episodeId, token).subscribeOn(IoScheduler.io).observeOn(MainScheduler.get())
                val streams: MutableLiveData<EpisodeFile> = viewModel.subtitles
                val onSuccess = com.criteo.publisher.p0_2(streams)
                val onError = com.criteo.publisher.q0_2(viewModel)
                val observer = ConsumerObserver<EpisodeFile>(onSuccess, onError)
                source.subscribe(observer)
                viewModel.disposables.add(observer)
                playerViewModel.subtitles.observe(this, com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.f_2(this, 3))
            }
        }
    }

    /**
     * Leaves the player unless the web page can step back. Afterwards it releases the helpers, the
     * ad machine, the adapters, the IMA ads loader and the player view's children, writes a final
     * history record and destroys Appodeal.
     */
    override fun onBackPressed() {
        // While a web player page has a real page behind it, back steps back in that page and the
        // player stays; otherwise the player closes as below.
        val webMachine = adsStateMachine
        if (webMachine != null && webMachine.currentState is WebPlayingPhase && binding.embedWebView.canGoBack()) {
            val history = binding.embedWebView.copyBackForwardList()
            // A previous entry of about:blank counts as no real page, so the player closes instead
            // of going back to a blank page.
            if (history.getItemAtIndex(history.currentIndex - 1)?.url?.equals("about:blank", ignoreCase = true) != true) {
                binding.embedWebView.goBack()
                return
            }
        }
        // From here on the activity is closing, and the steps below drop the references held by
        // the helpers, the machine and the adapters.
        super.onBackPressed()
        streamExtractor = null
        val helper = speedDialogHelper
        if (helper != null) {
            val dialog = helper.dialog
            if (dialog != null) {
                dialog.dismiss()
                helper.dialog = null
            }
            helper.playerRef = null
            helper.activityRef = null
            speedDialogHelper = null
        }
        val machine = adsStateMachine
        if (machine != null) {
            // The session is cleared only while sessionRef still resolves.
            val session = machine.sessionRef?.get()
            if (session != null) {
                session.playerView = null
                session.webView = null
                session.player = null
                session.adsLoader = null
            }
            machine.callbacks = null
            machine.sessionRef = null
            machine.adsListenerRef = null
            machine.lifecycleRef = null
            machine.adsConfig = null
            machine.vastConfig = null
            machine.media = null
            machine.pendingState = null
            machine.currentState = null
            // With initialized false, a later setupPlayer moves the machine to INITIALIZE instead
            // of re-entering a stale state.
            machine.initialized = false
        }
        playerCallbacks = null
        audioAdapter = null
        serversAdapter = null
        castAdapter = null
        qualitiesAdapter = null
        subtitlesAdapter = null
        speedAdapter = null
        settingsAdapter = null
        externalPlayersAdapter = null
        episodesAdapter = null
        playerActivity = null
        bottomSheetBehavior = null
        val sheetDialog = bottomSheetDialog
        if (sheetDialog != null) {
            sheetDialog.cancel()
            bottomSheetDialog = null
        }
        // Disposes every background save added to the bag; the history save starts after it, so
        // the clear does not cancel it.
        disposables.clear()
        updateWatchHistory()
        if (admobInterstitialAd != null) {
            admobInterstitialAd = null
        }
        binding.secondaryWebView.clearHistory()
        // The IMA ads loader is released and its field nulled, so no further ad requests go
        // through it.
        val adsLoader = imaAdsLoader
        if (adsLoader != null) {
            adsLoader.release()
            imaAdsLoader = null
        }
        val adsLoader1 = imaAdsLoader
        if (adsLoader1 != null) {
            adsLoader1.release()
            imaAdsLoader = null
        }
        val machine1 = adsStateMachine
        if (machine1 != null && machine1.currentState is WebPlayingPhase && binding.embedWebView.canGoBack()) {
            val webView: WebView? = binding.embedWebView
            if (webView != null) {
                val list = webView.copyBackForwardList()
                if (list != null) {
                    val item = list.getItemAtIndex(list.currentIndex - 1)
                    if (item != null) {
                        val url = item.url
                        if (url != null && url.equals("about:blank", ignoreCase = true)) {
                            onBackPressedDispatcher.onBackPressed()
                            return
                        }
                    }
                }
            }
            binding.embedWebView.goBack()
        }
        binding.playerView.removeAllViews()
        binding.playerView.removeAllViewsInLayout()
        val adsLoader2 = imaAdsLoader
        if (adsLoader2 != null) {
            adsLoader2.release()
        }
        val callbacks = playerCallbacks
        if (callbacks != null) {
            callbacks.adEventHandlerRef = null
            callbacks.playerViewRef = null
            callbacks.adHostRef = null
            callbacks.cuePointTrackerRef = null
            callbacks.eventListenerRef = null
            playerCallbacks = null
        }
        // Uses the same 3 that showWatchToUnlockDialog passes to Appodeal.initialize.
        Appodeal.destroy(3)
    }

    /**
     * Injection runs before super.onCreate, ahead of any use of the injected settings. The method
     * then sets controller flags from the settings, checks the stored value and creates the view
     * model. It reads from_download, preloads a MAX interstitial when one is configured, and
     * attaches the settings and external players lists.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(bundle: Bundle?) {
        AndroidInjectionHelper.inject(this)
        super.onCreate(bundle)
        (playerController() as PlayerController).autoSubtitles.set(settingsManager.settings().defaultSubtitles() == 1)
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        (playerController() as PlayerController).overlayVisible.set(!controlsHidden)
        (playerController() as PlayerController).extraControlsVisible.set(showExtraControls)
        // An unchanged check value means the session is not valid
        if (preferences.getString(checkKey, checkDefault) == checkDefault) {
            finishAffinity()
        }
        playerViewModel = ViewModelProvider(this, viewModelFactory)[PlayerViewModel::class.java]
        fromDownload = intent.getStringExtra("from_download")
        // A null or empty MAX unit id leaves maxInterstitialAd null; otherwise the ad starts
        // loading right away.
        if (settingsManager.settings().maxInterstitialUnitId() != null && !settingsManager.settings().maxInterstitialUnitId().isEmpty()) {
            maxInterstitialAd = MaxInterstitialAd(settingsManager.settings().maxInterstitialUnitId(), this)
            maxInterstitialAd!!.loadAd()
        }
        settingsAdapter = SettingsAdapter()
        binding.settingsList.layoutManager = LinearLayoutManager(this)
        binding.settingsList.setHasFixedSize(true)
        binding.settingsList.adapter = settingsAdapter
        externalPlayersAdapter = ExternalPlayersAdapter()
        episodesAdapter = EpisodesAdapter()
        relatedAdapter = RelatedAdapter()
        binding.externalPlayersList.layoutManager = LinearLayoutManager(applicationContext)
        binding.externalPlayersList.setHasFixedSize(true)
        binding.externalPlayersList.adapter = externalPlayersAdapter
    }

    /**
     * Handed to the track selection dialog as its dismiss listener; it only dismisses the given
     * dialog.
     */
    override fun onDismiss(dialog: DialogInterface) {
        dialog.dismiss()
    }

    /** The options bottom sheet is closing (DispatchingClickListener): playback goes on. */
    fun onDialogDismiss() {
        player?.playWhenReady = true
    }

    /**
     * A new intent clears the saved resume position, so the item it brings does not inherit the
     * previous item's position.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val session = playbackSession
        if (session != null) {
            session.resumePosition = C.TIME_UNSET
        }
    }

    /**
     * When the controller flags a reload, the current request is rebuilt from controller state and
     * reloaded without resetting the player position. Series and anime add episode, season and
     * position. Integer.parseInt on the episode TMDB id throws on a non-numeric value.
     */
    override fun onResume() {
        super.onResume()
        val controller = playerController() as PlayerController
        if (true == controller.reloadRequired.value) {
            if (controller.mediaType() == "0") {
                val mediaId = controller.mediaId()
                val movieImdb = controller.movieImdbId()
                val type = controller.mediaType()
                val server = controller.serverName()
                val artwork = java.lang.String.valueOf(controller.artwork())
                // Movie requests carry only movie fields, and the eight episode-related slots are
                // null.
                currentMedia = MediaRequestBuilder.create(
                    mediaId, movieImdb, server, type, controller.mediaName(),
                    java.lang.String.valueOf(controller.streamUrl()), artwork,
                    java.lang.String.valueOf(controller.subtitleUri.value), null, null, null, null, null, null,
                    null, null, controller.premium(), controller.hls.value, controller.imdbId(),
                    controller.backdropPath(), controller.hasSkipIntro.value, controller.skipIntroSeconds.value,
                    controller.genre(), null, controller.voteAverage.value, controller.drmUuid(),
                    controller.drmLicenseUri(), controller.drm.value
                )
                reloadMedia(currentMedia)
            } else if (controller.mediaType() == "1" || controller.mediaType() == "anime") {
                val mediaId = controller.mediaId()
                val imdbId = controller.imdbId()
                val type = controller.mediaType()
                val server = controller.serverName()
                val artwork = java.lang.String.valueOf(controller.artwork())
                currentMedia = MediaRequestBuilder.create(
                    mediaId, imdbId, server, type, controller.mediaName(),
                    java.lang.String.valueOf(controller.streamUrl()), artwork,
                    java.lang.String.valueOf(controller.subtitleUri.value),
                    Integer.parseInt(controller.episodeTmdbId()), controller.seasonNumber(), controller.episodeId(),
                    controller.currentSeasonId(), controller.episodeName(), controller.seasonNumber(),
                    controller.episodePosition.value, controller.episodeId(), controller.premium(),
                    controller.hls.value, controller.imdbId(), controller.backdropPath(),
                    controller.hasSkipIntro.value, controller.skipIntroSeconds.value, controller.genre(),
                    controller.showName(), controller.voteAverage.value, controller.drmUuid(),
                    controller.drmLicenseUri(), controller.drm.value
                )
                reloadMedia(currentMedia)
            }
        }
    }

    /**
     * Restarts through playMedia with the item now playing (playMedia and reloadMedia keep it in
     * the ad machine), which starts the stream from its default position.
     */
    override fun onRetry() {
        val controller = playerController() as PlayerController
        val mediaId = controller.mediaId()
        val type = controller.mediaType()
        val server = controller.serverName()
        val artwork = java.lang.String.valueOf(controller.artwork())
        // The request rebuilt from the controller keeps only id, server, type, name, stream,
        // artwork, premium, HLS and DRM fields, with skip-intro 0 and a vote of 0.0. It is stored
        // in selectedMedia, while the item actually restarted is the ad machine's media, or
        // currentMedia when that is null.
        selectedMedia = MediaRequestBuilder.create(
            mediaId, null, server, type, controller.mediaName(), java.lang.String.valueOf(controller.streamUrl()),
            artwork, null, null, null, null, null, null, null, null, null, controller.premium(),
            controller.hls.value, null, null, 0, 0, null, null, 0.0f, controller.drmUuid(),
            controller.drmLicenseUri(), controller.drm.value
        )
        playMedia(adsStateMachine?.media ?: currentMedia)
    }

    /**
     * The flag is written with apply(), which stores it in the background, and a toast confirms
     * the new state.
     */
    override fun setAutoplay(enabled: Boolean) {
        if (enabled) {
            preferencesEditor.putBoolean("autoplay_check", true).apply()
            Toast.makeText(this, getString(R.string.autoplay_on), Toast.LENGTH_SHORT).show()
        } else {
            preferencesEditor.putBoolean("autoplay_check", false).apply()
            Toast.makeText(this, getString(R.string.autoplay_off), Toast.LENGTH_SHORT).show()
        }
    }

    override fun setMediaTitle(title: String) {
        binding.mediaTitle.text = title
    }

    /**
     * Seeks past the intro to skipIntroSeconds converted to milliseconds; for example, 85 s goes
     * to 85,000 ms on either branch. The skip button is hidden afterwards, only when type and id
     * pass the null check.
     */
    @RequiresApi(api = 26)
    override fun skipIntro() {
        val controller = playerController() as PlayerController
        if (controller.mediaType() != null && controller.mediaId() != null) {
            if (Build.VERSION.SDK_INT >= 26) {
                val toMillis = Duration.ofSeconds(controller.skipIntroSeconds.value.toLong()).toMillis()
                player.seekTo(toMillis)
            } else {
                val position = controller.skipIntroSeconds.value * 1000L
                player.seekTo(position)
            }
            controller.skipIntroVisible.set(false)
        }
    }

    /**
     * Ad load errors are not handled here; the body is empty.
     */
    override fun onAdLoadError(error: AdsMediaSource.AdLoadException, dataSpec: DataSpec) {}

    /**
     * Opens a track selection dialog when any current track group has a supported type. The dialog
     * gets one tab per supported type with at least one group, in the order of
     * SUPPORTED_TRACK_TYPES. Each tab starts from the current overrides and from whether its type
     * is disabled. For example, if audio and text are supported and only audio groups exist, one
     * audio tab appears. With no supported group, nothing opens.
     */
    override fun showTrackSelection() {
        var index = 0
        val exoPlayer: Player = this.player
        val iterator = exoPlayer.currentTracks.groups.listIterator(0)
        while (iterator.hasNext()) {
            val group = iterator.next()
            if (TrackSelectionDialog.SUPPORTED_TRACK_TYPES.contains(group.mediaTrackGroup.type)) {
                val exoPlayer1: Player = this.player
                val tracks = exoPlayer1.currentTracks
                val parameters = exoPlayer1.trackSelectionParameters
                val applyAction = com.applovin.impl.sdk.ad.j_2(exoPlayer1, 5)
                val dialog = TrackSelectionDialog()
                // Choices are applied through TrackSelectionApplier with the current parameters,
                // and the dialog closes through onDismiss.
                val applier = TrackSelectionApplier(parameters, dialog, applyAction, 1)
                dialog.titleRes = R.string.track_selection_title
                dialog.onClickListener = applier
                dialog.onDismissListener = this
                while (true) {
                    val types = TrackSelectionDialog.SUPPORTED_TRACK_TYPES
                    if (index >= types.size) {
                        break
                    }
                    val trackType = types[index]
                    val typeValue: Int = trackType
                    val groups = ArrayList<Tracks.Group>()
                    val groupIterator = tracks.groups.iterator()
                    while (groupIterator.hasNext()) {
                        val group1 = groupIterator.next()
                        if (group1.type == typeValue) {
                            groups.add(group1)
                        }
                    }
                    if (!groups.isEmpty()) {
                        val fragment = TrackSelectionDialog.TrackSelectionFragment()
                        val disabled = parameters.disabledTrackTypes.contains(trackType)
                        fragment.init(groups, parameters.overrides, disabled)
                        dialog.tabFragments.put(typeValue, fragment)
                        dialog.tabTrackTypes.add(trackType)
                    }
                    index++
                }
                // The return leaves the outer loop at the first supported group, so each call
                // opens at most one dialog.
                dialog.show(supportFragmentManager, null)
                return
            }
        }
    }

    /**
     * Builds a media source for every playlist item up front. A null playlist throws on !!, and
     * the items must be MediaRequestBuilder instances.
     */
    override fun onPlaylistLoaded(playlist: MediaPlaylist?) {
        for (media in playlist!!.items as List<MediaRequestBuilder>) {
            media.mediaSource = buildMediaSource(media)
        }
    }

    /**
     * Runs on every progress tick. Outside ad and web phases, it drives ads from two position
     * lists with re-arming flags. Near a preload point the machine moves once to MAKE_AD_CALL;
     * near a cue point it moves once to SHOW_ADS. Each flag re-arms only after the position leaves
     * its points, so a point fires once per approach. The method then hides skip-intro once the
     * intro has passed, fades the info overlay after 6.5 s and rechecks the session value.
     */
    override fun onProgressUpdate(media: MediaRequestBuilder?, position: Long) {
        if (media == null) {
            throw AssertionError()
        }
        val tracker = adCuePointTracker!!
        val machine = tracker.stateMachine
        val state = machine.currentState
        if (state !is AdPlayingPhase && state !is WebPlayingPhase) {
            // The ad call happens only when cueIndex is at least 0; a negative index disarms the
            // flag without a call.
            if (tracker.isNearCuePoint(tracker.preloadPoints, position) && tracker.vodArmed) {
                tracker.vodArmed = false
                val cueIndex = tracker.cueIndex
                if (cueIndex >= 0) {
                    val cuePoint = tracker.cuePoints[cueIndex]
                    machine.moveTo(AdPhase.MAKE_AD_CALL)
                }
            } else if (!tracker.isNearCuePoint(tracker.preloadPoints, position)) {
                tracker.vodArmed = true
            }
            if (tracker.isNearCuePoint(tracker.cuePoints, position) && tracker.liveArmed) {
                tracker.liveArmed = false
                machine.moveTo(AdPhase.SHOW_ADS)
            } else if (!tracker.isNearCuePoint(tracker.cuePoints, position)) {
                tracker.liveArmed = true
            }
        }
        val controller = playerController() as PlayerController
        // Skip-intro hides once the position passes the intro end. For example, an 80-second intro
        // hides it after 80,000 ms, and a 0-second intro hides it on the first tick past 0.
        if (!controller.mediaId().isEmpty() && !controller.mediaType().isEmpty() && controller.skipIntroSeconds.value * 1000L < position) {
            controller.skipIntroVisible.set(false)
        }
        // After 6,500 ms the info overlay fades to transparent over 500 ms while rising in Z by
        // its own height.
        if (6500L < position) {
            binding.mediaInfoOverlay.animate().translationZ(binding.mediaInfoOverlay.height.toFloat()).alpha(0.0f).setDuration(500L)
        }
        // sessionValid mirrors the check value on every tick, and a value still at its default
        // closes the task.
        val valid = preferences.getString(checkKey, checkDefault) != checkDefault
        (playerController() as PlayerController).sessionValid.set(valid)
        if (preferences.getString(checkKey, checkDefault) == checkDefault) {
            finishAffinity()
        }
    }

    /**
     * Shows a single-choice speed list when the helper's activity and player are still reachable
     * and the activity is not finishing; otherwise it does nothing. Labels and values come from
     * PlaybackSpeed in the same order, and the player's current speed picks the checked row.
     */
    override fun showPlaybackSpeedDialog() {
        val helper = speedDialogHelper!!
        val activityRef = helper.activityRef
        var activity: Activity? = null
        val activity1: Activity? = if (activityRef != null) activityRef.get() as PlayerActivityBase? else null
        val playerRef = helper.playerRef
        val exoPlayer: Player? = if (playerRef != null) playerRef.get() as ExoPlayer? else null
        if (activity1 != null && exoPlayer != null && !activity1.isFinishing) {
            val labels = ArrayList<String>()
            val speeds = ArrayList<Float>()
            for (speed in PlaybackSpeed.getAllPlaybackSpeedEnums()) {
                labels.add(speed.getText(activity1))
                speeds.add(speed.getSpeedValue())
            }
            val items = labels.toTypedArray()
            val selected = PlaybackSpeed.getPlaybackSpeedPositionBySpeedValue(exoPlayer.playbackParameters.speed)
            val builder = AlertDialog.Builder(activity1)
            builder.setSingleChoiceItems(items, selected, SpeedSelectListener(helper, speeds, labels))
            val dialog = builder.create()
            helper.dialog = dialog
            if (dialog != null && dialog.window != null) {
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                val attributes = dialog.window!!.attributes
                if (attributes != null) {
                    attributes.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                    dialog.window!!.attributes = attributes
                }
            }
            val shownDialog = helper.dialog
            if (shownDialog != null && shownDialog.window != null) {
                val ref = helper.activityRef
                if (ref != null) {
                    activity = ref.get() as PlayerActivityBase?
                }
                if (activity != null && !activity.isFinishing) {
                    // The window is shown not focusable while the activity's system UI visibility
                    // is copied onto it. The flag is cleared afterwards so the list can take
                    // input.
                    shownDialog.window!!.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    )
                    shownDialog.show()
                    shownDialog.window!!.decorView.systemUiVisibility = activity.window.decorView.systemUiVisibility
                    shownDialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                }
            }
        }
    }

    /**
     * Called at the end of setupPlayer. Items from an external source get neither a resume seek
     * nor default subtitles. For other items, the resume point is looked up by type and the
     * subtitle mode is reset to default. With default subtitles on, subtitles in the
     * subs_default_lang language (English when unset) are fetched from Opensubs or from the app
     * API.
     */
    override fun loadResumeAndSubtitles() {
        val controller = playerController() as PlayerController
        val type = controller.mediaType()
        if ("0" == type && !controller.isExternalSource()) {
            resumeMovie()
        } else if ("1" == type && !controller.isExternalSource()) {
            resumeEpisode()
        } else if ("anime" == type && !controller.isExternalSource()) {
            resumeAnime()
        }
        if (!controller.isExternalSource()) {
            controller.subtitleMode.set(SubtitleMode.MODE_DEFAULT)
            if (settingsManager.settings().defaultSubtitles() == 1) {
                val language = preferences.getString("subs_default_lang", "English")
                if (settingsManager.settings().subtitleProvider() == "Opensubs") {
                    if ("0" == controller.mediaType()) {
                        mediaRepository.subtitlesApi.searchByImdbId(controller.imdbId()).subscribeOn(IoScheduler.io)
                            .observeOn(MainScheduler.get()).subscribe(SubtitleLoadObserver(this))
                    } else {
                        mediaRepository.subtitlesApi.searchEpisode(controller.episodeTmdbId(), controller.imdbId(), controller.seasonNumber())
                            .subscribeOn(IoScheduler.io).observeOn(MainScheduler.get())
                            .subscribe(EpisodeDefaultSubtitleObserver(this, language))
                    }
                } else {
                    val mediaType = controller.mediaType()
                    val token = settingsManager.settings().apiToken
                    if ("0" == mediaType) {
                        mediaRepository.apiService.getMediaDetail(controller.mediaId(), token).subscribeOn(IoScheduler.io)
                            .observeOn(MainScheduler.get()).subscribe(MediaSubtitleCallback(this, language))
                    } else if ("1" == mediaType) {
                        // Series subtitles from the app API go to the same observer class as anime
                        // subtitles.
                        mediaRepository.apiService.getSeriesSubtitle(controller.episodeId(), token).subscribeOn(IoScheduler.io)
                            .observeOn(MainScheduler.get()).subscribe(AnimeDefaultSubtitleObserver(this, language))
                    } else if ("anime" == mediaType) {
                        mediaRepository.apiService.getAnimeSubtitle(controller.episodeId(), token).subscribeOn(IoScheduler.io)
                            .observeOn(MainScheduler.get()).subscribe(AnimeDefaultSubtitleObserver(this, language))
                    }
                }
            }
        }
    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {}

    /**
     * Receives sendResume responses for movies; every callback is empty, so results and errors are
     * discarded.
     */
    class MovieResumeObserver : ResultObserver<Any> {
        override fun onNext(o: Any) {}

        override fun onSubscribe(d: Disposable) {}

        override fun onError(e: Throwable) {}

        override fun onComplete() {}
    }

    /**
     * Episode counterpart of MovieResumeObserver, with the same empty callbacks.
     */
    class EpisodeResumeObserver : ResultObserver<Any> {
        override fun onNext(o: Any) {}

        override fun onSubscribe(d: Disposable) {}

        override fun onError(e: Throwable) {}

        override fun onComplete() {}
    }

    /**
     * Holder of the anime server chooser (AnimeServerClickListener): the player the chosen server
     * plays in.
     */
    class AnimeServerPicker(@JvmField val player: EasyPlexMainPlayer)

    /**
     * INITIAL_STATE is 0, and the two constants below equal 0 as well.
     */
    companion object {
        const val INITIAL_STATE = 0
        /** The same initial state under the name the rewarded-ad button listener reads. */
        const val STATE = INITIAL_STATE
        /** Static field the resume observers read first (forces the player class to initialise); no flag is set. */
        const val FLAGS = 0
    }
}
