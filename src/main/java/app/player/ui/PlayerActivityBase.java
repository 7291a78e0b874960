package app.player.ui;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.quavera.latinotv.databinding.ActivityEasyplexPlayerBinding;
import com.quavera.latinotv.ui.viewmodels.PlayerViewModel;

import java.util.Collections;

import controller.PlayerController;
import network.HttpClientFactory;
import requests.MediaRequestBuilder;
import settings.AdConfig2;
import settings.ApiConfig;
import settings.AppSettings;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import downloads.DownloadTrack;
import repository.AdManager;
import settings.SettingsManager;

/**
 * The base of the player screen. It shows the item the starting intent carries under
 * "easyplex_media_key", keeps the screen's PlayerController, and owns the ExoPlayer and the IMA
 * ads loader: the player is built when the screen starts (preparePlayer, then setupPlayer, where
 * the subclass hands the item to its ad flow) and released when it stops (releasePlayer). While
 * the screen is started, playing items report their position once a second (onProgressUpdate);
 * an item that plays to its end goes on to the next episode when autoplay is on.
 * <p>
 * Collaborators reach the controller through playerController() or any of the get...Controller
 * names, which all return the same one.
 */
public abstract class PlayerActivityBase extends AppCompatActivity implements app.ads.PlayerHost, app.ads.SubtitleClickListener {

    /** The intent extra holding the item to play (a MediaRequestBuilder). */
    public static final String MEDIA_KEY = "easyplex_media_key";
    /** The preference that turns playing the next episode at the end on or off. */
    public static final String AUTOPLAY_KEY = "autoplay_check";
    /** How often a playing item reports its position, in ms. */
    private static final long PROGRESS_INTERVAL_MS = 1000L;

    /** Appodeal's initialisation state as the player knows it (0: not initialised). */
    public static int initState;

    public ActivityEasyplexPlayerBinding binding;
    /** The same binding as {@link #binding}, under the name the links-panel observer uses. */
    public ActivityEasyplexPlayerBinding playerBinding;
    /** The same store as {@link #settingsManager}, under the name the links-panel observer uses. */
    public AppSettings settings;
    /** Adapter of the links list of the subtitles panel (filled when the links arrive). */
    public app.ads.SubtitleAdapter qualityAdapter = new app.ads.SubtitleAdapter();
    /** The same adapter as {@link #qualityAdapter}, under the name the media-links observer uses. */
    public app.ads.SubtitleAdapter serverAdapter = qualityAdapter;
    /** The same store as {@link #settings}, under the name the media-links observer uses. */
    public AppSettings appSettings;
    /** The player, or null while the screen is stopped. */
    public ExoPlayer player;
    /** The IMA ads loader of the player; null once released. */
    public ImaAdsLoader imaAdsLoader;
    /** The item on screen. */
    public MediaRequestBuilder currentMedia;

    // Set by injection when it runs; otherwise onCreate builds them over the "Preferences" file.
    public SharedPreferences preferences;
    public SettingsManager settingsManager;
    public AdConfig2 authManager;
    public ViewModelProvider.Factory viewModelFactory;
    public PlayerViewModel playerViewModel;

    /** The licence-check preference key and the value it holds while the licence is not confirmed. */
    public String checkKey;
    public String checkDefault;

    /** True when the stored licence value is no longer the default (set by the injector). */
    public boolean isAdsEnabled;

    /** The media statistics tracker (set by the injector). */
    public managers.AnalyticsTracker mediaStatsTracker;
    /** The player-mode setting, as text ("1" shows the controls from the start). */
    public String playerMode = "";
    /** Whether the extra controls row shows; off unless a subclass turns it on. */
    public boolean showExtraControls;
    /** Whether content playback is resumed when an ad break ends. */
    public boolean resumeAfterAds = true;

    /** The player's renderers factory (its extension mode follows the settings). */
    public DefaultRenderersFactory renderersFactory;

    /** The factories the item's media source is built with (subclasses replace them per item). */
    public DataSource.Factory dataSourceFactory;
    public MediaSource.Factory mediaSourceFactory;

    private PlayerController controller;
    /** The item shown, as the controller keeps it. */
    public PlayerController.Item currentItem;
    private final Handler progressHandler = new Handler(Looper.getMainLooper());
    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            if (player != null && player.isPlaying()) {
                onProgressUpdate(currentMedia, player.getCurrentPosition());
            }
            progressHandler.postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (preferences == null) {
            preferences = getSharedPreferences("Preferences", MODE_PRIVATE);
        }
        if (settingsManager == null) {
            settingsManager = new SettingsManager();
            settingsManager.preferences = preferences;
            settingsManager.editor = preferences.edit();
        }
        if (authManager == null) {
            authManager = new AdConfig2();
            authManager.preferences = preferences;
            authManager.editor = preferences.edit();
        }
        if (cacheManager == null) {
            cacheManager = new ApiConfig(preferences);
        }
        localStore = settingsManager;
        settings = settingsManager;
        appSettings = settingsManager;
        checkKey = HttpClientFactory.getCheckKey();
        checkDefault = HttpClientFactory.getCheckDefault();
        playerMode = String.valueOf(settingsManager.getSettings().getPlayerMode());

        binding = ActivityEasyplexPlayerBinding.inflate(getLayoutInflater());
        playerBinding = binding;
        setContentView(binding.getRoot());
        // The servers panel (the settings sheet's Servers, ClickHandler kind 0) lists the item's
        // links; a tapped row plays it through the player (the list's host).
        androidx.recyclerview.widget.RecyclerView servers = binding.getRoot().findViewById(com.quavera.latinotv.R.id.servers_list);
        servers.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        servers.setAdapter(serverAdapter);
        serverAdapter.activity = this;

        controller = new PlayerController();
        currentItem = controller.currentItem;
        controller.setPlayMode(playerMode);
        controller.sessionValid.set(!checkDefault.equals(preferences.getString(checkKey, checkDefault)));
        binding.playerView.setPlayerController(controller);

        Bundle extras = getIntent().getExtras();
        if (currentMedia == null && extras != null) {
            currentMedia = (MediaRequestBuilder) extras.get(MEDIA_KEY);
        }
        if (currentMedia != null) {
            controller.setMedia(currentMedia);
        }
        Object overlay = createPlayerOverlay();
        if (overlay instanceof View) {
            binding.playerOverlayContainer.addView((View) overlay);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        initializePlayer();
        progressHandler.post(progressTick);
    }

    @Override
    protected void onStop() {
        progressHandler.removeCallbacks(progressTick);
        releasePlayer();
        super.onStop();
    }

    /** Builds the player and its ads loader, then prepares and sets up the item. */
    protected void initializePlayer() {
        if (player != null) {
            return;
        }
        dataSourceFactory = buildDataSourceFactory();
        mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory)
                .setAdsLoaderProvider(adsConfiguration -> imaAdsLoader)
                .setAdViewProvider(binding.playerView);
        player = new ExoPlayer.Builder(this, buildRenderersFactory()).setMediaSourceFactory(mediaSourceFactory).build();
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                controller.playbackState.setValue(playbackState);
                if (playbackState == Player.STATE_ENDED && preferences.getBoolean(AUTOPLAY_KEY, true)) {
                    playNextEpisode();
                }
            }
        });
        if (imaAdsLoader == null) {
            imaAdsLoader = new ImaAdsLoader.Builder(this)
                    .setAdEventListener(new PlayerAdEventListener(this))
                    .build();
        }
        imaAdsLoader.setPlayer(player);
        binding.playerView.setPlayer(player);
        applyDisplaySettings();
        preparePlayer();
        setupPlayer();
    }

    /**
     * The decoder extensions of the settings: with "enable_software_extentions" the extension
     * (software) decoders are preferred to the platform's, with "enable_extentions" they are used
     * where the platform has none; otherwise they are left out.
     */
    private DefaultRenderersFactory buildRenderersFactory() {
        int mode = preferences.getBoolean("enable_software_extentions", false) ? DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
                : preferences.getBoolean("enable_extentions", false) ? DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON
                : DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF;
        renderersFactory = new DefaultRenderersFactory(this).setExtensionRendererMode(mode);
        return renderersFactory;
    }

    /**
     * The picture and subtitle settings: the aspect ratio ("player_aspect_ratio", one of the
     * settings' labels: 16:9 keeps the screen's width, 4:3 its height, Fullscreen fills it, Zoom
     * covers it, Default fits the video in it), and the subtitles' size in sp ("subs_size") and
     * background colour ("subs_background").
     */
    private void applyDisplaySettings() {
        String ratio = preferences.getString("player_aspect_ratio", "default");
        int resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT;
        if (ratio.equals(getString(com.quavera.latinotv.R.string.player_169))) {
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH;
        } else if (ratio.equals(getString(com.quavera.latinotv.R.string.player_43))) {
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT;
        } else if (ratio.equals(getString(com.quavera.latinotv.R.string.player_fullscreen))) {
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL;
        } else if (ratio.equals(getString(com.quavera.latinotv.R.string.player_room))) {
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM;
        }
        binding.playerView.setResizeMode(resizeMode);
        binding.subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(preferences.getString("subs_size", "16f")));
        String background = preferences.getString("subs_background", "Transparent");
        binding.subtitleText.setBackgroundColor("Transparent".equals(background)
                ? Color.TRANSPARENT : Color.parseColor(background.toLowerCase(java.util.Locale.ROOT)));
    }

    /** Shows the item on screen before it is handed over to setupPlayer. */
    public void preparePlayer() {
        if (currentMedia != null) {
            controller.setMedia(currentMedia);
        }
        controller.mediaLoaded.set(currentMedia != null);
    }

    /**
     * Releases the player (it is null afterwards) and detaches it from the view and the ads
     * loader. The ads loader itself stays for the next start.
     */
    public void releasePlayer() {
        if (player == null) {
            return;
        }
        if (imaAdsLoader != null) {
            imaAdsLoader.setPlayer(null);
        }
        // Where the item stopped is stored while the player still has its position.
        savePlaybackProgress();
        binding.playerView.setPlayer(null);
        player.release();
        player = null;
    }

    /** The source that plays the item: its stream (HLS when marked so) with its subtitle, if any. */
    public MediaSource buildMediaSource(MediaRequestBuilder media) {
        MediaItem.Builder item = new MediaItem.Builder()
                .setMediaId(String.valueOf(media.getMediaId()))
                .setUri(media.getUrl());
        Integer hls = media.getHls();
        if (hls != null && hls == 1) {
            item.setMimeType("application/x-mpegURL");
        }
        String subtitle = media.getSubtitleUri();
        if (subtitle != null && !subtitle.isEmpty()) {
            item.setSubtitleConfigurations(Collections.singletonList(
                    new MediaItem.SubtitleConfiguration.Builder(Uri.parse(subtitle))
                            .setMimeType(subtitleMimeType(subtitle))
                            .build()));
        }
        if (mediaSourceFactory == null) {
            mediaSourceFactory = new DefaultMediaSourceFactory(buildDataSourceFactory());
        }
        return mediaSourceFactory.createMediaSource(item.build());
    }

    private static String subtitleMimeType(String uri) {
        String path = uri.toLowerCase(java.util.Locale.ROOT);
        if (path.endsWith(".vtt")) {
            return "text/vtt";
        }
        if (path.endsWith(".ass") || path.endsWith(".ssa")) {
            return "text/x-ssa";
        }
        return "application/x-subrip";
    }

    /** HTTP sources that follow redirects between http and https. */
    public DataSource.Factory buildDataSourceFactory() {
        return new DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true);
    }

    /** The screen's controller. */
    public PlayerController playerController() {
        return controller;
    }

    public PlayerController getController() {
        return controller;
    }

    public PlayerController getPlayerController() {
        return controller;
    }

    public PlayerController getControls() {
        return controller;
    }

    public PlayerController getPlaybackController() {
        return controller;
    }

    public PlayerController playbackController() {
        return controller;
    }

    /** The view laid over the video (the controls); a View is added over the player. */
    public abstract Object createPlayerOverlay();

    /** Hands the prepared item to the player (the subclass's ad flow starts it). */
    public abstract void setupPlayer();

    /** Stores how far the item has played. */
    public abstract void savePlaybackProgress();

    /** Looks up where to resume the item and loads its default subtitles. */
    public abstract void loadResumeAndSubtitles();

    /** Called about once a second while the item plays, with its position in ms. */
    public abstract void onProgressUpdate(MediaRequestBuilder media, long position);

    /** Goes on to the episode after the current one (nothing for other items). */
    public abstract void playNextEpisode();

    // ------------------------------------------------------------------------------------------
    // State and helpers the player's listeners, observers and ad callbacks reach through the
    // activity (EasyPlexMainPlayer).
    // ------------------------------------------------------------------------------------------

    /** Flag value the player's listeners read before acting (no flag set). */
    public static final int FLAG_NONE = 0;

    /** Same as {@link #FLAG_NONE} (the settings overlay's name for it). */
    public static final int DEFAULT_FLAG = 0;

    /** The main repository (api and settings) the genre panels page through. */
    public AdManager repository;

    /** Paging of the genre panel's first list (12 a page). */
    public final PagedList.Config loadControlLow = new PagedList.Config.Builder()
            .setEnablePlaceholders(false).setPageSize(12).setPrefetchDistance(12).setInitialLoadSizeHint(12).build();

    /** Paging of the other genre panel lists (20 a page). */
    public final PagedList.Config loadControlHigh = new PagedList.Config.Builder()
            .setEnablePlaceholders(false).setPageSize(20).setPrefetchDistance(20).setInitialLoadSizeHint(20).build();

    /** Row last picked in a genre, season or episode spinner of the panels. */
    public int selectedIndex;

    /** Id picked in a genre panel; each new value derives a new paged list. */
    public final MutableLiveData<String> pendingMessage = new MutableLiveData<>();

    /** The user/subscription state the panels' adapters check (the same store as authManager). */
    public AdConfig2 sessionTracker;

    /** The loaded AdMob interstitial, shown before an anime episode; null when none is loaded. */
    public InterstitialAd interstitialAd;

    /** The AppLovin interstitial of the player (the subclass's maxInterstitialAd). */
    public MaxInterstitialAd maxInterstitial;

    /** The stream-check repository the anime genre panel's adapter plays through. */
    public repository.Analytics adConfig;

    /** Adapter of the series genre panel (set when a series genre is picked). */
    public adapters.GenresAdapter subtitleAdapter;

    /** Adapter of the episodes of the source picked in the episodes panel. */
    public app.ads.EpisodeAdapter2 audioPicker;

    /** The main repository as the source panel's adapter gets it (the same as {@link #repository}). */
    public AdManager tokenManager;

    /** Adapter of the movies genre panel (set when a movie genre is picked). */
    public app.ads.EmbedMoviesAdapter downloadTracker;

    /** Adapter of the anime genre panel (set when an anime genre is picked). */
    public app.ads.MoviesAdapter episodeAdapter;

    /** The account store the series episodes panel's adapter checks (over this screen's preferences). */
    public ApiConfig cacheManager;

    /** The settings store as the series episodes panel's adapter gets it (the same as {@link #settingsManager}). */
    public AppSettings localStore;

    /** Adapter of the episodes of the season picked in the series episodes panel. */
    public app.ads.EpisodeAdapter serverPicker;

    /** This screen as the player (null once it is torn down), for callbacks that outlive it. */
    public EasyPlexMainPlayer activityRef;

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        activityRef = (EasyPlexMainPlayer) this;
        if (repository == null) {
            // The members injector hands the main repository over as settingsRepository.
            repository = activityRef.getSettingsRepository();
        }
        if (tokenManager == null) {
            tokenManager = repository;
        }
        if (sessionTracker == null) {
            sessionTracker = authManager;
        }
        if (maxInterstitial == null) {
            maxInterstitial = activityRef.getMaxInterstitialAd();
        }
    }

    @Override
    protected void onDestroy() {
        if (imaAdsLoader != null) {
            imaAdsLoader.release();
            imaAdsLoader = null;
        }
        activityRef = null;
        super.onDestroy();
    }

    /** Plays the unlocked episode at {@code position}: through the anime flow for anime, the series flow otherwise. */
    public void playEpisode(DownloadTrack item, int position) {
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) this;
        if ("anime".equals(controller.mediaType())) {
            player.playAnimeEpisode(item, position);
        } else {
            player.playSeriesEpisode(item, position);
        }
    }

    /** Stops the playing item before a panel starts another one. */
    public void stopPlayback() {
        if (player != null) {
            player.stop();
        }
    }

    /** Puts the stopped player back at the start, paused, so the next item starts clean. */
    public void resetPlayer() {
        if (player != null) {
            player.setPlayWhenReady(false);
            player.seekTo(0L);
        }
    }

    /** Hides the next-episode overlay (a new subtitle or item is being loaded). */
    public void hideNextButton() {
        binding.nextEpisodeOverlay.setVisibility(View.GONE);
    }

    /** Closes the subtitle overlay. */
    public void hideSubtitleOverlay() {
        binding.subtitleOverlay.setVisibility(View.GONE);
    }

    /** Hides the loading indicator. */
    public void hideLoadingOverlay() {
        binding.loadingIndicator.setVisibility(View.GONE);
    }

    /** Plays {@code media} through the player's normal switch (a fresh source factory each time). */
    public void playMediaWithCache(MediaRequestBuilder media) {
        ((EasyPlexMainPlayer) this).playMedia(media);
    }

    /**
     * Play mode "1" form of playing an anime episode after an interstitial: the controls are
     * shown, then the episode at {@code position} plays.
     */
    public void openAnimeEpisode(DownloadTrack item, int position) {
        controller.overlayVisible.set(true);
        ((EasyPlexMainPlayer) this).playAnimeEpisode(item, position);
    }
}
