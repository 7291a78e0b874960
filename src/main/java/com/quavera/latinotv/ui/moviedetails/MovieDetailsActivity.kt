/*
 * Shows one movie's details and turns a watch request into one of several outcomes, depending on
 * server settings and cast state: an embed page, host extraction by the resolver, a player-chooser
 * dialog, the built-in player or a cast device. onCreate injects dependencies, reads the movie
 * parcel and id from the intent, starts the ad SDKs and one rewarded network, then asks the view
 * model for details. onResume registers the cast listeners and loads resume progress, and onPause
 * removes those listeners. The fields media, genreName, mCastSession and binding are shared state,
 * read by the dialogs, the play paths and the outside listener classes that receive this activity.
 * Resume progress comes either from the local resume DAO or from the remote API, depending on the
 * resume-offline setting.
 */
package com.quavera.latinotv.ui.moviedetails

import app.ads2.DismissDialogListener
import actions.DownloadsCloseListener
import actions.EasyPlexClickListener
import actions.MxPlayerClickListener
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import animedetails.AppodealInitCallback
import callbacks.RewardedAdLoadListener
import callbacks.StreamExtractListener
import callbacks.UnityAdsLoadListener
import callbacks.VlcPlayerClickListener
import app.handlers2.VungleLoadListener
import callbacks.WatchAdsClickListener
import cast.CastUtils
import clicks.CloseDialogListener
import clicks.WebCastClickListener
import com.applovin.impl.h00
import com.applovin.impl.h20
import com.applovin.impl.sdk.ad.r_2
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.appodeal.ads.Appodeal
import com.appodeal.ads.adapters.iab.unified.n_2
import com.criteo.publisher.q0_2
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaTrack
import com.google.android.gms.cast.TextTrackStyle
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.common.images.WebImage
import com.google.firebase.remoteconfig.internal.g_2
import com.ironsource.mediationsdk.IronSource
import com.quavera.latinotv.R
import com.quavera.latinotv.data.local.entity.Download
import com.quavera.latinotv.data.local.entity.Media
import com.quavera.latinotv.data.local.entity.Resume
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer
import com.quavera.latinotv.ui.player.activities.EmbedActivity
import com.quavera.latinotv.ui.streaming.StreamingActionListener
import com.quavera.latinotv.ui.viewmodels.LoginViewModel
import com.quavera.latinotv.ui.viewmodels.MovieDetailViewModel
import com.quavera.latinotv.util.Dialogs
import com.unity3d.ads.UnityAds
import com.vungle.warren.Vungle
import comments.CommentDialog
import dagger.android.AndroidInjection
import databinding.ItemMovieDetailBinding
import downloads.DownloadServersAdapter
import ui.actions.CastAdapter
import video.resolver.VideoResolver
import java.text.ParseException
import java.text.SimpleDateFormat
import javax.inject.Inject
import managers.AnalyticsTracker
import settings.ApiConfig
import settings.AdConfig2
import settings.SettingsManager
import requests.MediaRequestBuilder
import result.ResultResponse as WatchlistStatus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import app.observers.DetailsObserver as MovieDetailObserver
import castqueue.CastQueueManager
import repository.MediaRepository
import repository.ReviewRepository
import selection.ServerSelectListener
import app.episode.dialogs.MediaAdapter
import links.MediaLink as MediaStream
import theme.ThemeManager
import timber.log.Timber
import app.payment2.DialogUtils
import util.HistoryHelper
import app.payment2.SpacingDecoration
import util.StreamHeaders
import app.payment2.ViewUtils
import util.TrackStyleResultCallback
import io.reactivex.rxjava3.schedulers.Schedulers
import observers.ConsumerObserver

class MovieDetailsActivity : AppCompatActivity() {

    /**
     * Google rewarded ad; loadRewardedAd starts a new load only while this is null, so a non-null
     * value blocks reloading.
     */
    var rewardedAd: RewardedAd? = null
    /**
     * Read from the "movie" intent extra in onCreate and cleared in onDestroy; onResume falls back
     * to the "id" extra when this is null.
     */
    @JvmField var media: Media? = null
    /**
     * Used as the cast subtitle and passed to the built-in player; playInEasyPlex overwrites it
     * with a genre of the movie only after starting the player, so the player receives the value
     * held before that call.
     */
    @JvmField var genreName: String? = null
    /**
     * Handed unchanged to the download servers adapter when the downloads dialog opens.
     */
    @JvmField var download: Download? = null
    /**
     * Assigned in onCreate only when the Cast API is available; onResume and onPause dereference
     * it with !! behind the same availability check.
     */
    var mCastContext: CastContext? = null
    /**
     * Tracks the live cast session through SessionListener and onResume; playMedia casts instead
     * of playing locally whenever this is non-null and connected.
     */
    var mCastSession: CastSession? = null
    var mCastStateListener: q0_2? = null
    var applovinRewardedAd: MaxRewardedAd? = null
    var wortiseRewardedAd: com.wortise.ads.rewarded.RewardedAd? = null
    @JvmField var applovinInterstitialAd: MaxInterstitialAd? = null
    @JvmField var loginViewModel: LoginViewModel? = null
    @JvmField var countDownTimer: CountDownTimer? = null
    /**
     * Created in onCreate and set to null in onDestroy, so any binding!! that runs after onDestroy
     * throws.
     */
    @JvmField var binding: ItemMovieDetailBinding? = null

    /**
     * Builds both MovieDetailViewModel and LoginViewModel in onCreate.
     */
    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory
    @JvmField var movieDetailViewModel: MovieDetailViewModel? = null

    /**
     * Read for the guest-name check in setReleaseYear and for the "main_account" flag in
     * loadWatchStatus.
     */
    @Inject
    lateinit var preferences: SharedPreferences

    @Inject
    lateinit var settings: SettingsManager

    @Inject
    lateinit var playbackHelper: CastAdapter

    @Inject
    lateinit var ticketStore: ReviewRepository

    @Inject
    lateinit var movieRepository: MediaRepository

    /**
     * Host resolver for streams flagged as supported hosts; playMedia sets its onFinishListener
     * before calling find, so the result is routed to this activity.
     */
    @Inject
    lateinit var castPlaybackHelper: VideoResolver

    @Inject
    @JvmField
    var isAdsEnabled = false

    /**
     * When false, loadMovieDetails calls finishAffinity.
     */
    @Inject
    @JvmField
    var isLoggedIn = false

    @Inject
    lateinit var apiConfig: ApiConfig

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Preference key that setReleaseYear reads; userPrefDefault is both the fallback for that read
     * and the value it is compared against.
     */
    @Inject
    lateinit var userPrefKey: String

    @Inject
    lateinit var userPrefDefault: String

    @Inject
    lateinit var configStore: AdConfig2

    @Inject
    lateinit var themeManager: ThemeManager

    @Inject
    lateinit var toolbarState: MediaAdapter

    /** The session store ([apiConfig]) under the names other handlers use; the injector sets them. */
    lateinit var userSession: ApiConfig
    lateinit var authManager: ApiConfig

    /** The settings ([settings]) under the name the report handler uses; the injector sets it. */
    lateinit var appSettings: SettingsManager

    /** The cast adapter ([playbackHelper]) under the name the IMDb cast observer uses; the injector sets it. */
    lateinit var listAdapter: CastAdapter

    var commentDialog: CommentDialog? = null
    @JvmField var isSessionFlag = false
    var isLoadingAds = false
    /**
     * A single instance, so the object that onResume adds to the session manager is the same one
     * onPause removes.
     */
    val sessionListener: SessionListener = SessionListener()

    /**
     * Show Download Dialog with servers
     * @param media is item
     */
    fun showDownloadsDialog(media: Media?) {
        // The dialog is not cancelable, so only the close button dismisses it.
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_downloads_list)
        dialog.setCancelable(false)
        // Layout params copy the window's attributes, then force bottom gravity and a full-screen
        // size; they are applied only after show.
        val lp = Dialogs.newLayoutParams(dialog.window, Color.TRANSPARENT)
        lp.copyFrom(dialog.window!!.attributes)
        lp.gravity = Gravity.BOTTOM
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        val rvServersList = dialog.findViewById<RecyclerView>(R.id.rv_servers)
        val movieName = dialog.findViewById<TextView>(R.id.movietitle)
        val serversAdapter = DownloadServersAdapter()
        // media must be non-null here; the !! throws otherwise.
        movieName!!.text = media!!.getTitle()
        val downloads: List<MediaStream>?
        downloads = if (settings.getSettings().getSeparateDownload() == 1) {
            media.getDownloads()
        } else {
            media.getVideos()
        }
        // All adapter fields are assigned before notifyDataSetChanged and before the adapter is
        // attached, so the first bind already sees them.
        serversAdapter.downloads = downloads
        serversAdapter.download = download
        serversAdapter.context = this
        serversAdapter.media = media
        serversAdapter.mediaRepository = movieRepository
        serversAdapter.settingsManager = settings
        serversAdapter.notifyDataSetChanged()
        // One column makes the grid behave as a vertical list.
        rvServersList!!.layoutManager = GridLayoutManager(this, 1)
        rvServersList.addItemDecoration(SpacingDecoration(3, ViewUtils.dpToPx(this, 0)))
        rvServersList.setAdapter(serversAdapter)
        dialog.show()
        dialog.window!!.attributes = lp
        dialog.findViewById<View>(R.id.bt_close)!!
            .setOnClickListener(DownloadsCloseListener(dialog, 2))
        dialog.show()
        dialog.window!!.attributes = lp
    }

    fun loadMovieDetails(movieId: String?) {
        if (r_2.b(apiConfig) != 1) {
            UnityAds.load(settings.getSettings().getUnityRewardPlacementId(), UnityAdsLoadListener(this))
        }
        // An id from the intent takes priority over the parceled movie; when both are absent,
        // media!! throws.
        if (movieId != null) {
            movieDetailViewModel!!.getMovieDetails(movieId)
        } else {
            movieDetailViewModel!!.getMovieDetails(media!!.getId())
        }
        // finishAffinity does not return early, so the observer on the next line is still
        // registered.
        if (!isLoggedIn) finishAffinity()
        // Results arrive through lifecycle-bound LiveData, so the observer only receives updates
        // while this activity is at least started.
        movieDetailViewModel!!.movieDetailMutableLiveData.observe(this, MovieDetailObserver(this, 4))
    }

    /**
     * Load rewarded ad with google ad
     */
    fun loadRewardedAd() {
        // Skips the request while an ad object is already held, which avoids stacking loads on
        // repeated calls.
        if (rewardedAd == null) {
            val adRequest = AdRequest.Builder().build()
            RewardedAd.load(this, settings.getSettings().getAdUnitIdRewarded(), adRequest, RewardedAdLoadListener(this))
        }
    }

    @Throws(ParseException::class)
    fun setReleaseYear(release: String?) {
        // A null or blank date clears the year text instead of parsing.
        if (release != null && !release.trim { it <= ' ' }.isEmpty()) {
            // Expects an ISO date such as "2021-07-16", which is shown as "2021"; a string that
            // does not start with that pattern makes parse throw the declared ParseException.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            val simpleDateFormatYear = SimpleDateFormat("yyyy")
            val guestUsername = preferences.getString(
                userPrefKey,
                userPrefDefault
            )
            // The stored value still matching the default closes the app
            if (guestUsername == userPrefDefault) {
                // finishAffinity does not stop this method, so the year is still parsed and shown
                // afterwards.
                finishAffinity()
            }
            val date = simpleDateFormat.parse(release)
            binding!!.releaseYear.setText(simpleDateFormatYear.format(date))
        } else {
            binding!!.releaseYear.setText("")
        }
    }

    /** Same as [mCastPlaybackHelper]: casts the movie to the connected device. */
    fun castMedia(media: Media?, castUrl: String?) = mCastPlaybackHelper(media, castUrl)

    /** Same as [playInEasyPlex]: plays the chosen link in the built-in player. */
    fun startStreaming(media: Media?, url: String?, source: MediaStream?) = playInEasyPlex(media, url, source)

    /**
     * Show Dialog with watch ads options
     * @param media is item
     */
    fun showSubscribeDialog(media: Media?, doPlayCast: Boolean) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_subscribe)
        dialog.setCancelable(false)
        val lp = Dialogs.newLayoutParams(dialog.window, Color.TRANSPARENT)
        lp.copyFrom(dialog.window!!.attributes)
        lp.gravity = Gravity.BOTTOM
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        // Each of the three buttons gets its own listener holding this dialog, so each listener
        // can dismiss it.
        dialog.findViewById<View>(R.id.text_view_go_pro)!!
            .setOnClickListener(
                StreamingActionListener(
                    3, this,
                    dialog
                )
            )
        // doPlayCast is forwarded unchanged to the watch-ads listener; this method itself neither
        // plays nor casts.
        dialog.findViewById<View>(R.id.view_watch_ads_to_play)!!
            .setOnClickListener(
                WatchAdsClickListener(
                    this, media, doPlayCast,
                    dialog
                )
            )
        dialog.findViewById<View>(R.id.bt_close)!!
            .setOnClickListener(CloseDialogListener(dialog, 5))
        dialog.show()
        dialog.window!!.attributes = lp
    }

    /**
     * Casts the media with its subtitles to the connected cast device
     */
    fun mCastPlaybackHelper(media: Media?, castUrl: String?) {
        // Captures the genre currently held by the field, which becomes the cast subtitle.
        val genre = genreName
        val anchor = binding!!.playLayout
        val movieMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)

        movieMetadata.apply {
            putString(MediaMetadata.KEY_TITLE, media!!.getTitle())
            putString(MediaMetadata.KEY_SUBTITLE, genre)
            addImage(WebImage(Uri.parse(media.getPosterPath())))
        }
        val tracks = ArrayList<MediaTrack>()
        // Track ids start at 1 and follow the subtitle order, so subtitle index 0 gets id 1 and
        // index 2 gets id 3; ids must stay unique within one MediaInfo.
        for (i in 0 until media!!.getSubtitles().size) {
            val mediaTrack =
                MediaTrack.Builder((i + 1).toLong(), MediaTrack.TYPE_TEXT)
                    .setName(media.getSubtitles()[i].getLang())
                    .setSubtype(
                        MediaTrack.SUBTYPE_SUBTITLES
                    )
                    .setContentId(media.getSubtitles()[i].getLink())
                    .setLanguage(media.getSubtitles()[i].getLang())
                    .setContentType(
                        when (media.getSubtitles()[i].getType()) {
                            "vtt" -> "text/vtt"
                            "ttml", "dfxp", "xml" -> "application/ttml+xml"
                            "ssa", "ass" -> "text/x-ssa"
                            else -> "application/x-subrip"
                        }
                    )
                    .build()
            tracks.add(mediaTrack)
        }
        // castUrl must be non-null; the media is sent as buffered (on-demand) content carrying the
        // metadata and every subtitle track.
        val mediaInfo =
            MediaInfo.Builder(castUrl!!)
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setMetadata(movieMetadata)
                .setMediaTracks(tracks)
                .build()
        // Reads the current session from the shared CastContext rather than from mCastSession, so
        // this method works even when that field is stale.
        val castSession = CastContext.getSharedInstance(this)
            .sessionManager.currentCastSession
        if (castSession != null && castSession.isConnected) {
            val remoteMediaClient = castSession.remoteMediaClient
            // Without a remote media client nothing is cast; the method only logs.
            if (null == remoteMediaClient) {
                Timber.tag("TAG").i("showQueuePopup(): null RemoteMediaClient")
            } else {
                // The text track style is sent before the queue menu opens, so it applies
                // whichever menu item is chosen.
                val style = TextTrackStyle()
                style.backgroundColor = Color.BLUE
                style.windowColor = Color.GREEN
                style.foregroundColor = Color.RED
                style.edgeColor = Color.YELLOW
                remoteMediaClient.setTextTrackStyle(style).setResultCallback(TrackStyleResultCallback())
                val mediaQueue = CastQueueManager.getInstance(this)
                val chooseMediaQueueDialogFrag =
                    PopupMenu(this, anchor)
                // A detached queue or one of size 0 inflates the detached menu; any other queue
                // inflates the regular add-to-queue menu.
                chooseMediaQueueDialogFrag.menuInflater.inflate(
                    if (mediaQueue.isDetached || mediaQueue.queue.size == 0)
                        R.menu.detached_popup_add_to_queue else R.menu.popup_add_to_queue,
                    chooseMediaQueueDialogFrag.menu
                )
                // The click listener receives the built MediaInfo, the remote client, the URL and
                // the media; what each menu item does is decided in that listener.
                chooseMediaQueueDialogFrag.setOnMenuItemClickListener(
                    g_2(
                        this,
                        mediaInfo,
                        remoteMediaClient,
                        castUrl,
                        media
                    )
                )
                chooseMediaQueueDialogFrag.show()
            }
        } else {
            Timber.tag("TAG").i("showQueuePopup(): not connected to a cast device")
        }
    }

    /**
     * Play movie with [playInEasyPlex]
     * @param media is item of movie
     * @param catURL contains url of movie
     * @param source contains selected stream
     */
    fun playInEasyPlex(
        media: Media?,
        catURL: String?,
        source: MediaStream?
    ) {
        // The server name of the chosen stream is passed in the slot named tvShowId, or an empty
        // string when no stream is given.
        val tvShowId = if (source == null) "" else source.getServer()
        val movieGenre = genreName
        // With vidsrc set to 1, hls is forced to 1 and DRM is cleared (drm 0, null uuid and
        // licence); otherwise source must be non-null, since each of these four lines dereferences
        // it with !!.
        val hls = if (settings.getSettings().getVidsrc() == 1) 1 else source!!.getHls()
        val drmUuid = if (settings.getSettings().getVidsrc() == 1) null else source!!.getDrmUuid()
        val drmLicenceUri = if (settings.getSettings().getVidsrc() == 1) null else source!!.getDrmLicenceUri()
        val drm = if (settings.getSettings().getVidsrc() == 1) 0 else source!!.getDrm()

        val VideIntent = Intent(this, EasyPlexMainPlayer::class.java)
        // create takes positional arguments, so inserting or reordering one shifts every later
        // value the player reads.
        val VideoExtra = MediaRequestBuilder.create(
            media!!.getId(),
            null,
            tvShowId,
            "0",
            media.getTitle(),
            catURL,
            media.getBackdropPath(),
            null, null, null, null, null, null, null, null, null,
            media.getPremium(),
            hls,
            media.getTmdbId(),
            media.getPosterPath(),
            media.getHasRecap().toInt(),
            media.getSkipRecapStartIn().toInt(),
            movieGenre,
            null,
            media.getVoteAverage(),
            drmUuid,
            drmLicenceUri,
            drm
        )
        // The request and the full parcelable movie both travel in the intent to the built-in
        // player.
        VideIntent.putExtra("easyplex_media_key", VideoExtra)
        VideIntent.putExtra("movie", media)
        startActivity(VideIntent)
        // Leaves genreName at the last genre in the list: for genres [Action, Drama] it becomes
        // "Drama", and an empty list keeps the previous value.
        for (genre in media.getGenres()) {
            genreName = genre.getName()
        }
        // History is written after the player starts, using the genre just picked by the loop.
        HistoryHelper.addToHistory(media, apiConfig, movieRepository, genreName, analyticsTracker, settings)
    }

    /**
     * Shows the player chooser dialog for the stream
     * @param media is item
     * @param catURL contains url of movie
     * @param source contains selected stream
     */
    fun showStreamChooser(
        media: Media?,
        catURL: String?,
        source: MediaStream?
    ) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_bottom_stream)
        dialog.setCancelable(false)
        val lp = Dialogs.newLayoutParams(dialog.window, Color.TRANSPARENT)
        lp.copyFrom(dialog.window!!.attributes)
        lp.gravity = Gravity.BOTTOM
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        // Each of the four player options gets its own listener carrying the URL, media, source
        // and dialog.
        val vlcPlayer = dialog.findViewById<LinearLayout>(R.id.vlc)
        val mxPlayer = dialog.findViewById<LinearLayout>(R.id.mxPlayer)
        val easyplexPlayer = dialog.findViewById<LinearLayout>(R.id.easyplexPlayer)
        val webCastLink =
            dialog.findViewById<LinearLayout>(R.id.webCast)
        vlcPlayer!!.setOnClickListener(
            VlcPlayerClickListener(
                this,
                catURL, media, source, dialog
            )
        )
        mxPlayer!!.setOnClickListener(
            MxPlayerClickListener(
                this,
                catURL, media, source, dialog
            )
        )
        webCastLink!!.setOnClickListener(
            WebCastClickListener(
                this,
                catURL, media, source, dialog
            )
        )
        // Unlike the other three listeners, this one takes media before the URL and an extra code
        // of 1, so the argument order must not be copied between them.
        easyplexPlayer!!.setOnClickListener(
            EasyPlexClickListener(
                this,
                media, catURL, source, dialog, 1
            )
        )
        dialog.show()
        dialog.window!!.attributes = lp
        dialog.findViewById<View>(R.id.bt_close)!!
            .setOnClickListener(DismissDialogListener(dialog, 3))
        dialog.show()
        dialog.window!!.attributes = lp
    }

    /**
     * Handle click on watch now
     * @param media is item of movie
     */
    fun playMedia(
        media: Media
    ) {
        // With vidsrc on, the movie opens in the embed activity from a URL built from the TMDB id,
        // and the video list is never checked.
        if (settings.getSettings().getVidsrc() == 1) {
            val videoCinetuxUrl = "https://vidsrc.xyz/embed/movie/" + media.getTmdbId()
            val cinetuxIntent = Intent(this, EmbedActivity::class.java)
            cinetuxIntent.putExtra(
                "link",
                videoCinetuxUrl
            )
            startActivity(cinetuxIntent)
            return
        }
        // A null or empty video list shows the no-stream dialog and stops.
        if (null == media.getVideos() || media.getVideos().isEmpty()) {
            DialogUtils.showNoStreamDialog(this)

            return
        }
        // With server selection on, the user picks a server; for example, server "S1" with
        // language "EN" is labelled "S1 - EN" when quality display is enabled and "S1" otherwise.
        if (settings.getSettings().getServerDialogSelection() == 1) {
            val serversList =
                arrayOfNulls<String>(media.getVideos().size)
            for (i in 0 until media.getVideos().size) {
                serversList[i] =
                    if (settings.getSettings().getEnableServerQuality() == 1) {
                        (media.getVideos()[i] as MediaStream).getServer() + " - " + (media.getVideos()[i] as MediaStream).getLang()
                    } else {
                        (media.getVideos()[i] as MediaStream).getServer()
                    }
            }
            val builder = AlertDialog.Builder(this, R.style.MyAlertDialogTheme)
            builder.setTitle(getString(R.string.select_qualities))
            builder.setCancelable(true)
            // The listener receives the media and the clicked index, so the labels must stay in
            // the same order as media.getVideos().
            builder.setItems(
                serversList, ServerSelectListener(
                    this,
                    media, 1
                )
            )
            builder.show()
        } else {
            // Without server selection, the first video is always the one used.
            val source = media.getVideos().get(0) as MediaStream
            // Header and user agent go into the static StreamHeaders only when non-empty; an empty
            // value leaves whatever an earlier stream stored.
            if (source.getHeader() != null && !source.getHeader().isEmpty()) {
                StreamHeaders.header = source.getHeader()
            }

            if (source.getUseragent() != null && !source.getUseragent().isEmpty()) {
                StreamHeaders.userAgent = source.getUseragent()
            }
            // The checks run in a fixed order: an embed stream wins, then a supported-host stream
            // goes to the resolver, and only then is local playback or casting chosen.
            if (source.getEmbed() == 1) {
                val embedIntent = Intent(this, EmbedActivity::class.java)
                embedIntent.putExtra("link", source.getLink())
                startActivity(embedIntent)
            } else if (source.getSupportedHosts() == 1) {
                castPlaybackHelper.onFinishListener = StreamExtractListener(this, media, 0, source)
                castPlaybackHelper.find(source.getLink())
            } else {
                // A null or disconnected session plays on the device, through the chooser dialog
                // or directly in the built-in player depending on the stream-chooser setting; a
                // connected session casts.
                if (mCastSession == null || !mCastSession!!.isConnected) {
                    if (settings.getSettings().getStreamChooser() == 1) {
                        showStreamChooser(
                            media, source.getLink(), media.getVideos().get(0) as MediaStream
                        )
                    } else {
                        playInEasyPlex(media, source.getLink(), media.getVideos().get(0) as MediaStream)
                    }
                } else {
                    mCastPlaybackHelper(media, source.getLink())
                }
            }
        }
    }

    /**
     * update UI
     * [loadWatchStatus] with
     * @param itemId contains id of item
     */
    @SuppressLint("SetTextI18n")
    fun loadWatchStatus(itemId: String) {
        // The loader is shown first; updateResumeProgress sets it to GONE once it receives data.
        binding!!.resumeLoader.visibility = View.VISIBLE
        // With offline resume on, progress is read from the local DAO as LiveData; otherwise it is
        // requested from the API.
        if (settings.getSettings().getResumeOffline() == 1) {
            if (preferences.getBoolean("main_account", false)) {
                // itemId.toInt() throws NumberFormatException for a non-numeric id.
                val progress =
                    movieRepository.resumeDao.getResumeById(itemId.toInt())
                progress.observe(
                    this, com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.b_2
                        (this, 4)
                )
            } else {
                var profileId: Int
                // The profile-selection setting decides whose progress is looked up: the selected
                // profile's id, or the user's id when profiles are off.
                profileId = if (settings.getSettings().getProfileSelection() == 1) {
                    apiConfig.getProfile().getId()!!
                } else {
                    apiConfig.getUserInfo().getId()!!
                }
                val progress =
                    movieRepository.resumeDao.getResumeByIdAndProfile(itemId.toInt(), profileId)
                progress.observe(
                    this, com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.b_2
                        (this, 4)
                )
            }
        } else {
            binding!!.resumeLoader.visibility = View.VISIBLE
            val viewModel = movieDetailViewModel!!
            val accessToken = viewModel.tokenManager.getToken().accessToken
            // The request is subscribed on the IO scheduler and its results are delivered on the
            // main thread, so the LiveData callbacks can touch views.
            val resumeRequest =
                viewModel.mediaRepository.requestMainApi.getMovieResume(itemId, accessToken).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            val resumeLiveData = viewModel.resumeMutableLiveData
            val resumeObserver = ConsumerObserver(n_2(resumeLiveData, 5), h20(viewModel, 4))
            resumeRequest.subscribe(resumeObserver)
            // Adding the observer to the view model's composite disposable lets it be disposed
            // with the view model's other subscriptions.
            viewModel.compositeDisposable.add(resumeObserver)
            movieDetailViewModel!!.resumeMutableLiveData
                .observe(
                    this,
                    com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.m_2(
                        this,
                        2
                    )
                )
        }
    }

    /**
     * The cast context gets the first chance at volume keys; only keys it does not consume reach
     * the default handling.
     */
    override fun dispatchKeyEvent(@NonNull event: KeyEvent): Boolean {
        return ((mCastContext != null && mCastContext!!.onDispatchVolumeKeyEventBeforeJellyBean(event))
                || super.dispatchKeyEvent(event))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to run before super.onCreate so that the injected fields exist when the
        // rest of this method reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        ViewUtils.setSystemBarTransparent(this)
        ViewUtils.hideSystemPlayerUi(this, true, 0)
        binding = androidx.databinding.DataBindingUtil.setContentView(
            this,
            R.layout.item_movie_detail
        ) as ItemMovieDetailBinding
        binding!!.setController(themeManager)
        themeManager.backdropEnabled.set(settings.getSettings().getBackdropLayout() == 1)
        val intent = intent
        // From API 33 on, the class-typed getParcelableExtra is used; older versions fall back to
        // the untyped overload.
        media =
            if (Build.VERSION.SDK_INT >= 33) intent.getParcelableExtra(
                "movie",
                Media::class.java
            ) else intent.getParcelableExtra<Media?>("movie")
        val id = intent.getStringExtra("id")
        // Hiding actions removes the play, actions and options rows for the whole session.
        if (settings.getSettings().getHideActions() == 1) {
            binding!!.playLayout.visibility = View.GONE
            binding!!.actionsLayout.visibility = View.GONE
            binding!!.optionsLayout.visibility = View.GONE
        }
        // The rewarded network name from the settings is compared with string resources to pick
        // which SDK loads a rewarded ad.
        val ads = settings.getSettings().getDefaultRewardedNetworkAds()
        Appodeal.initialize(
            this,
            settings.getSettings().getAppodealKey(),
            Appodeal.BANNER or Appodeal.INTERSTITIAL or Appodeal.REWARDED_VIDEO,
            AppodealInitCallback()
        )
        IronSource.init(
            this, settings.getSettings().getIronsourceAppKey(),
            IronSource.AD_UNIT.REWARDED_VIDEO,
            IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.BANNER
        )
        // The AppLovin interstitial is created and loaded only when its unit id is non-null and
        // non-empty.
        if (settings.getSettings().getApplovinInterstitialUnitId() != null && !settings.getSettings().getApplovinInterstitialUnitId().isEmpty()) {
            applovinInterstitialAd =
                MaxInterstitialAd(
                    settings.getSettings().getApplovinInterstitialUnitId(),
                    this
                )
            applovinInterstitialAd!!.loadAd()
        }

        // At most one branch runs: a value equal to R.string.vungle loads the Vungle placement,
        // and a value matching no resource loads no rewarded ad here. Unity is loaded separately
        // in loadMovieDetails.
        if (getString(R.string.wortise) == ads) {
            wortiseRewardedAd =
                com.wortise.ads.rewarded.RewardedAd(
                    this,
                    settings.getSettings().getWortiseRewardUnitId()
                )
            wortiseRewardedAd!!.loadAd()
        } else if (getString(R.string.applovin) == ads) {
            applovinRewardedAd =
                MaxRewardedAd.getInstance(
                    settings.getSettings().getApplovinRewardUnitId(),
                    this
                )
            applovinRewardedAd!!.loadAd()
        } else if (getString(R.string.wortise) == ads) {
            wortiseRewardedAd =
                com.wortise.ads.rewarded.RewardedAd(
                    this,
                    settings.getSettings().getWortiseRewardedId()
                )
            wortiseRewardedAd!!.loadAd()
        } else if (getString(R.string.vungle) == ads) {
            Vungle.loadAd(settings.getSettings().getVungleRewardPlacementId(), VungleLoadListener())
        } else if (getString(R.string.ironsource) == ads) {
            IronSource.loadRewardedVideo()
        }
        // The state listener and context are created only when the Cast API is available, which is
        // the same condition under which onResume and onPause use them.
        if (CastUtils.isCastApiAvailable(this)) {
            mCastStateListener = q0_2(this)
            CastContext.getSharedInstance(this)
                .also { mCastContext = it }
        }
        movieDetailViewModel = ViewModelProvider(this, modelFactory)[MovieDetailViewModel::class.java]
        loginViewModel = ViewModelProvider(this, modelFactory)[LoginViewModel::class.java]
        // The progress bar is shown and the details are hidden until the detail observer fills
        // them in.
        binding!!.progressBar.visibility = View.VISIBLE
        binding!!.detailsContainer.visibility = View.GONE
        binding!!.playLayout.visibility = View.GONE
        binding!!.playButtonIcon.visibility = View.GONE
        val movieId = id
        loadMovieDetails(movieId)
        binding!!.castRecyclerView.setNestedScrollingEnabled(false)
        binding!!.castRecyclerView.setLayoutManager(
            LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL, false
            )
        )
        binding!!.castRecyclerView.addItemDecoration(SpacingDecoration(1, ViewUtils.dpToPx(this, 0)))
        // The Google rewarded ad is requested only when its unit id is non-null.
        if (settings.getSettings().getAdUnitIdRewarded() != null) {
            loadRewardedAd()
        }
        if (settings.getSettings().getEnableComments() != 1) {
            binding!!.commentsLayout.visibility = View.GONE
            binding!!.commentsTitle.visibility = View.GONE
        }

    }

    /**
     * Keeps mCastSession in line with the session manager and refreshes the options menu on each
     * change.
     */
    inner class SessionListener : SessionManagerListener<CastSession> {
        override fun onSessionEnded(session: CastSession, error: Int) {
            // The field is cleared only when the ended session is the one it holds, so a different
            // session ending leaves the current one in place.
            if (session === mCastSession) {
                mCastSession = null
            }
            invalidateOptionsMenu()
        }

        override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
            mCastSession = session
            invalidateOptionsMenu()
        }

        override fun onSessionStarted(session: CastSession, packageId: String) {
            mCastSession = session
            invalidateOptionsMenu()
        }

        override fun onSessionStartFailed(session: CastSession, error: Int) {
            // A failed start only shows a toast; mCastSession is left unchanged.
            ViewUtils.toast(applicationContext, getString(R.string.unable_cast))
        }

        override fun onSessionEnding(session: CastSession) {
        }

        override fun onSessionResuming(session: CastSession, s: String) {
        }

        override fun onSessionResumeFailed(session: CastSession, error: Int) {
        }

        override fun onSessionStarting(session: CastSession) {
        }

        override fun onSessionSuspended(session: CastSession, error: Int) {
        }
    }

    override fun onDestroy() {
        // Ad views are removed before the binding is dropped, so the container is emptied while it
        // still exists.
        binding!!.adViewContainer.removeAllViews()
        binding!!.adViewContainer.removeAllViewsInLayout()
        if (applovinRewardedAd != null) {
            applovinRewardedAd = null
        }

        if (media != null) {
            media = null
        }
        // Appodeal banner, interstitial and rewarded objects are released when this activity is
        // destroyed.
        Appodeal.destroy(Appodeal.BANNER)
        Appodeal.destroy(Appodeal.INTERSTITIAL)
        Appodeal.destroy(Appodeal.REWARDED_VIDEO)
        // Clears Glide's memory cache for the whole application, not just this screen's images.
        com.bumptech.glide.Glide.get(this).clearMemory()
        binding = null
        super.onDestroy()
    }

    override fun onResume() {
        // Applies or clears the secure window flag from the setting each time the screen resumes.
        ViewUtils.applySecureFlag(settings.getSettings().getSecureScreen(), this)
        if (CastUtils.isCastApiAvailable(this)) {
            // Depends on onCreate having set both the context and the listener under the same
            // availability check.
            mCastContext!!.addCastStateListener(mCastStateListener!!)
            mCastContext!!.sessionManager
                .addSessionManagerListener(sessionListener, CastSession::class.java)
            // Picks up a session that is already running when the field is still empty, for
            // example one started on another screen.
            if (mCastSession == null) {
                mCastSession = CastContext.getSharedInstance()!!
                    .sessionManager.currentCastSession
            }
        }
        (media?.getId() ?: intent.getStringExtra("id"))?.let { loadWatchStatus(it) }
        super.onResume()
        IronSource.onResume(this)
    }

    override fun onPause() {
        if (CastUtils.isCastApiAvailable(this@MovieDetailsActivity)) {
            // Removal mirrors the registration in onResume, so the same listener objects are
            // detached while the screen is paused.
            mCastContext!!.removeCastStateListener(mCastStateListener!!)
            mCastContext!!.sessionManager
                .removeSessionManagerListener(sessionListener, CastSession::class.java)
        }
        super.onPause()
        IronSource.onPause(this)
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /** Flag values other handlers read with DEFAULT_FLAG; like it, they are 0. */
        const val FLAGS = 0
        const val DIALOG_CODE = 0

        /**
         * Fills the resume row from a Resume record; a null record hides the row and the loader.
         */
        @JvmStatic
        fun updateResumeProgress(
            activity: MovieDetailsActivity,
            resume: Resume?
        ) {
            if (resume != null) {
                activity.binding!!.resumeLoader.visibility = View.GONE
                // The progress is shown only when the position is set and both the user id and the
                // device id match this user and device.
                if (resume.getResumePosition() != null && activity.apiConfig.getUserInfo().getId() != null
                    && activity.apiConfig.getUserInfo().getId() == resume.getUserResumeId()
                    && resume.getDeviceId() == ViewUtils.getDeviceId(activity)
                ) {
                    // Percentage of the movie watched: a position of 1800 with a duration of 6000
                    // gives 30.0, shown as 30; a null duration throws.
                    val progress =
                        resume.getResumePosition()!! * 100.0 / resume.getMovieDuration()!!
                    activity.binding!!.resumeTitle.text = activity.media!!.getTitle()
                    val time =
                        h00.b(
                            resume,
                            resume.getMovieDuration()!!
                        )
                    activity.binding!!.timeRemaining.text =
                        ViewUtils.formatTime(time, true)
                    activity.binding!!.resumeProgressBar.progress = progress.toInt()
                } else {
                    // On any mismatch the bar is zeroed and hidden here, but the block below may
                    // show it again.
                    activity.binding!!.resumeProgressBar.progress = 0
                    activity.binding!!.resumeProgressBar.visibility = View.GONE
                }

                // Visibility depends only on the position and the user id, not on the device; for
                // example, the same user's record from another device ends with a visible bar at 0
                // and the row shown.
                if (resume.getResumePosition() != null && activity.apiConfig.getUserInfo().getId() == resume.getUserResumeId()
                ) {
                    activity.binding!!.resumeProgressBar.visibility = View.VISIBLE
                    activity.binding!!.timeRemaining.visibility = View.VISIBLE
                    activity.binding!!.resumeLayout.visibility = View.VISIBLE
                } else {
                    activity.binding!!.resumeProgressBar.visibility = View.GONE
                    activity.binding!!.timeRemaining.visibility = View.GONE
                    activity.binding!!.resumeLayout.visibility = View.GONE
                }
            } else {
                activity.binding!!.resumeProgressBar.visibility = View.GONE
                activity.binding!!.timeRemaining.visibility = View.GONE
                activity.binding!!.resumeLayout.visibility = View.GONE
                activity.binding!!.resumeLoader.visibility = View.GONE
            }
        }
    }

    /**
     * Only onNext acts: each result shows a toast with the movie title, while the subscribe,
     * complete and error callbacks do nothing.
     */
    class WatchlistAddObserver(
        private val activity: MovieDetailsActivity, private val media: Media?
    ) : Observer<WatchlistStatus> {
        override fun onSubscribe(d: Disposable) {

        }

        override fun onComplete() {

        }


        override fun onError(throwable: Throwable) {

        }

        override fun onNext(@NonNull o: WatchlistStatus) {
            // media must be non-null, since media!! throws otherwise.
            ViewUtils.toast(
                activity.applicationContext,
                "Added " + media!!.getTitle() + " To Watchlist"
            )
        }
    }

    /**
     * Same shape as the add observer, but the toast text comes from a string resource, so no media
     * is needed.
     */
    class WatchlistRemoveObserver(
        private val activity: MovieDetailsActivity
    ) : Observer<WatchlistStatus> {
        override fun onSubscribe(d: Disposable) {

        }

        override fun onComplete() {

        }


        override fun onError(throwable: Throwable) {

        }


        override fun onNext(@NonNull o: WatchlistStatus) {
            ViewUtils.toast(
                activity.applicationContext,
                activity.getString(R.string.remove_watch_list)
            )
        }
    }
}
