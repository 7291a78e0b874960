package app.player.ui;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.quavera.latinotv.databinding.ActivityEasyplexPlayerBinding;
import com.quavera.latinotv.ui.viewmodels.PlayerViewModel;

import java.util.Collections;

import controller.PlayerController;
import network.HttpClientFactory;
import requests.MediaRequestBuilder;
import settings.AdConfig2;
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
public abstract class PlayerActivityBase extends AppCompatActivity {

    /** The intent extra holding the item to play (a MediaRequestBuilder). */
    public static final String MEDIA_KEY = "easyplex_media_key";
    /** The preference that turns playing the next episode at the end on or off. */
    public static final String AUTOPLAY_KEY = "autoplay_check";
    /** How often a playing item reports its position, in ms. */
    private static final long PROGRESS_INTERVAL_MS = 1000L;

    /** Appodeal's initialisation state as the player knows it (0: not initialised). */
    public static int initState;

    public ActivityEasyplexPlayerBinding binding;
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
    /** The player-mode setting, as text ("1" shows the controls from the start). */
    public String playerMode = "";
    /** Whether the extra controls row shows; off unless a subclass turns it on. */
    public boolean showExtraControls;
    /** Whether content playback is resumed when an ad break ends. */
    public boolean resumeAfterAds = true;

    /** The factories the item's media source is built with (subclasses replace them per item). */
    public DataSource.Factory dataSourceFactory;
    public MediaSource.Factory mediaSourceFactory;

    private PlayerController controller;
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
        checkKey = HttpClientFactory.getCheckKey();
        checkDefault = HttpClientFactory.getCheckDefault();
        playerMode = String.valueOf(settingsManager.getSettings().getPlayerMode());

        binding = ActivityEasyplexPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        controller = new PlayerController();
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
        player = new ExoPlayer.Builder(this).setMediaSourceFactory(mediaSourceFactory).build();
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
        preparePlayer();
        setupPlayer();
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
}
