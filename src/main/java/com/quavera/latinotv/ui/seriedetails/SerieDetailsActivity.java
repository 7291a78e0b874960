package com.quavera.latinotv.ui.seriedetails;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.local.entity.Resume;
import com.quavera.latinotv.data.local.entity.Series;
import com.quavera.latinotv.di.Injectable;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import com.quavera.latinotv.ui.viewmodels.LoginViewModel;
import com.quavera.latinotv.ui.viewmodels.SerieDetailViewModel;
import com.quavera.latinotv.ui.viewmodels.StreamingDetailViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import app.episode.dialogs.MediaAdapter;
import app.handlers2.AppodealInitCallback;
import app.handlers2.DetailsPresenter2;
import app.handlers2.RewardedAdLoadListener;
import app.handlers2.SerieDetailsPlayObserver;
import app.payment2.DialogUtils;
import app.payment2.ViewUtils;
import app.observers.SerieDetailsObserver;
import comments.CommentDialog;
import databinding.SerieDetailsBinding;
import downloads.DownloadTrack;
import episodes.Episode;
import episodes.EpisodeFile;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import requests.MediaRequestBuilder;
import repository.AdManager;
import repository.ReviewRepository;
import settings.AdConfig2;
import settings.ApiConfig;
import settings.SettingsManager;
import ui.actions.CastAdapter;

/**
 * The series details screen. It is opened with the series as the "movie" extra (a Media) or its
 * id as the "id" extra; the details are loaded by id and SerieDetailsObserver (kind 4) fills the
 * screen from them: artwork, text, seasons (picking one builds a DetailsPresenter2 of its
 * episodes), related series, cast, watchlist state, the last episode watched and the action
 * buttons.
 *
 * <p>Playing from the watch history goes through {@link #playFromHistory}: the episode is fetched
 * and SerieDetailsPlayObserver picks the server, the resolver, the cast session or the player.
 * The static play methods finish that path in the app's own player.
 *
 * <p>Several objects reach this screen under more than one name (the names its helpers use):
 * each group below holds one object.
 */
public class SerieDetailsActivity extends AppCompatActivity implements Injectable {

    public static final int DEFAULT_FLAG = 0;
    public static final int STATE = 0;
    public static final int REQUEST_CODE = 1;
    public static final int REWARD_REQUEST_CODE = 2;
    public static final int counter = 0;
    public static final int currentIndex = 0;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Inject
    public SharedPreferences preferences;
    public SharedPreferences sharedPreferences;

    /** The saved settings. */
    @Inject
    public SettingsManager settingsManager;
    public SettingsManager settings;
    public SettingsManager appSettings;
    public SettingsManager userSession;
    /** The settings handed to the external players (for the stream's User-Agent). */
    public SettingsManager launchOptions;

    /** The account store. */
    @Inject
    public ApiConfig authManager;
    public ApiConfig userStateManager;

    /** The token store, which also counts the ads seen. */
    @Inject
    public AdConfig2 tokenManager;
    public AdConfig2 sessionManager;
    public AdConfig2 userManager;
    public AdConfig2 playerHelper;

    /** The API and the local database. */
    @Inject
    public AdManager adManager;
    public AdManager repository;
    public AdManager mediaRepository;
    public AdManager downloadRepository;

    @Inject
    public ReviewRepository reviewRepository;

    /** Related series. */
    @Inject
    public MediaAdapter adapter;

    /** The cast of the series. */
    @Inject
    public CastAdapter listAdapter;

    /** The screen closes while this is false (it is read when the seasons and related series arrive). */
    @Inject
    public boolean isVerified;
    public boolean verified;

    public SerieDetailsBinding binding;

    /** The series, as passed in and then as loaded. */
    public Media media;
    /** The series whose related titles are listed (read by handlers.ResultObserver kind 2). */
    public Media serieMedia;
    /** Puts a reply's titles into the related list (handlers.ResultObserver kind 2). */
    public final RelatedLoader contentLoader = new RelatedLoader();

    /** Shows a list of titles in the screen's related list. */
    public static final class RelatedLoader {
        public void load(java.util.List<Media> items, SerieDetailsActivity activity, Media serie, SettingsManager settings) {
            activity.adapter.items = items;
            activity.adapter.notifyDataSetChanged();
        }
    }
    /** The watchlist entry of the series. */
    public Series series;
    public String extras;
    /** The name of the series' last genre (set with the details). */
    public String genreName;
    /** What the episode lists pass on to the player: genre, premium flag and IMDb id. */
    public String mediaGenre;
    public int premiumStatus;
    public String externalId;

    /** The series view model (comments, reviews, details and watchlist). */
    public SerieDetailViewModel serieDetailViewModel;
    public SerieDetailViewModel viewModel;
    public SerieDetailViewModel detailsViewModel;
    public SerieDetailViewModel commentsPresenter;
    public LoginViewModel loginViewModel;
    public StreamingDetailViewModel streamingViewModel;

    /** The episodes of the season picked last. */
    public DetailsPresenter2 episodesAdapter;
    public CommentDialog commentDialog;
    /** The comments list of the comments dialog (filled by CommentsObserver). */
    public CommentDialog commentsAdapter = new CommentDialog();

    public RewardedAd rewardedAd;
    public MaxRewardedAd applovinAd;
    public MaxRewardedAd maxRewardedAd;

    public CastContext castContext;
    public CastSession castSession;

    public boolean isFavorite;
    /** Set once the season spinner has reported a season. */
    public boolean seasonSelected;
    /** Where the banner ad goes. */
    public FrameLayout adHolder;

    private boolean detailsObserved;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The injector has filled the fields by now; the other names get the same objects.
        sharedPreferences = preferences;
        settings = settingsManager;
        appSettings = settingsManager;
        userSession = settingsManager;
        launchOptions = settingsManager;
        userStateManager = authManager;
        sessionManager = tokenManager;
        userManager = tokenManager;
        playerHelper = tokenManager;
        repository = adManager;
        mediaRepository = adManager;
        downloadRepository = adManager;
        verified = isVerified;

        binding = SerieDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adHolder = binding.adBannerContainer;

        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
        serieDetailViewModel = provider.get(SerieDetailViewModel.class);
        viewModel = serieDetailViewModel;
        detailsViewModel = serieDetailViewModel;
        commentsPresenter = serieDetailViewModel;
        loginViewModel = provider.get(LoginViewModel.class);
        streamingViewModel = provider.get(StreamingDetailViewModel.class);

        Intent intent = getIntent();
        media = intent.getParcelableExtra("movie");
        String id = intent.getStringExtra("id");
        if (id == null && media != null) {
            id = media.getId();
        }

        binding.castRecyclerView.setNestedScrollingEnabled(false);
        binding.castRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.castRecyclerView.setAdapter(listAdapter);
        if (settingsManager.getSettings().getEnableComments() != 1) {
            binding.secondaryActionButton.setVisibility(View.GONE);
        }

        castContext = CastContext.getSharedInstance(this);
        castSession = castContext.getSessionManager().getCurrentCastSession();
        loadRewardedAds();

        if (id != null) {
            serieDetailViewModel.loadMedia(id);
        }
        observeDetails();
    }

    /** SerieDetailsObserver fills the screen each time the details are (re)loaded. */
    private void observeDetails() {
        if (!detailsObserved) {
            detailsObserved = true;
            serieDetailViewModel.media.observe(this, new SerieDetailsObserver(this, 4));
        }
    }

    /** After a review is sent and the view model reloads the reviews: the screen shows them. */
    public void refreshReviews() {
        observeDetails();
    }

    /** After a rating is sent and the view model fetches the details again: the screen shows them. */
    public void reloadDetails() {
        observeDetails();
    }

    /**
     * The rewarded ads of the network the settings name (names are compared with the network
     * string resources), and the AdMob one.
     */
    private void loadRewardedAds() {
        String network = settingsManager.getSettings().getDefaultRewardedNetworkAds();
        if (getString(R.string.applovin).equals(network)) {
            applovinAd = MaxRewardedAd.getInstance(settingsManager.getSettings().getApplovinRewardUnitId(), this);
            maxRewardedAd = applovinAd;
            applovinAd.loadAd();
        } else if (getString(R.string.appodeal).equals(network)
                && settingsManager.getSettings().getAdUnitIdAppodealRewarded() != null) {
            Appodeal.initialize(this, settingsManager.getSettings().getAdUnitIdAppodealRewarded(), Appodeal.REWARDED_VIDEO,
                    new AppodealInitCallback());
        }
        loadRewardedAd();
    }

    /** Loads an AdMob rewarded ad unless one is held; RewardedAdLoadListener keeps the result. */
    public void loadRewardedAd() {
        String unitId = settingsManager.getSettings().getAdUnitIdRewarded();
        if (rewardedAd == null && unitId != null) {
            RewardedAd.load(this, unitId, new AdRequest.Builder().build(), new RewardedAdLoadListener(this));
        }
    }

    /**
     * Shows the year of a yyyy-MM-dd date ("2021-05-14" gives "2021"); a null or blank date
     * clears it, another shape throws ParseException.
     */
    public void displayReleaseDate(String releaseDate) throws ParseException {
        if (releaseDate == null || releaseDate.trim().isEmpty()) {
            binding.releaseYear.setText("");
            return;
        }
        Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(releaseDate);
        binding.releaseYear.setText(new SimpleDateFormat("yyyy", Locale.US).format(date));
    }

    /** Fills the season's values the episode list passes on, just before it is built. */
    public void prepareSeason() {
        mediaGenre = genreName;
        if (media != null) {
            premiumStatus = media.getPremium();
            externalId = media.getImdbExternalId();
        }
    }

    /**
     * The resume bar of the last episode watched: shown with its progress when the saved
     * position belongs to that episode and to this device, hidden otherwise.
     */
    public void handleResume(History history, Resume resume) {
        Integer position = resume != null ? resume.getPosition() : null;
        Integer duration = resume != null ? resume.getDuration() : null;
        boolean ours = resume != null && position != null && duration != null && duration > 0
                && resume.getEpisodeId() != null && resume.getEpisodeId().equals(history.episodeId)
                && ViewUtils.getDeviceId(this).equals(resume.getDeviceId());
        if (ours) {
            binding.resumeLayout.setVisibility(View.VISIBLE);
            binding.resumeProgressBar.setVisibility(View.VISIBLE);
            binding.resumeProgressBar.setProgress((int) (position * 100.0 / duration));
            binding.timeRemaining.setVisibility(View.VISIBLE);
            binding.timeRemaining.setText(ViewUtils.formatTime(duration - position, true));
        } else {
            binding.resumeProgressBar.setProgress(0);
            binding.resumeProgressBar.setVisibility(View.GONE);
            binding.timeRemaining.setVisibility(View.GONE);
        }
    }

    /** Same as {@link #handleResume}. */
    public void onResumeChanged(History history, Resume resume) {
        handleResume(history, resume);
    }

    /**
     * Plays the episode of a watch-history entry: the episode is fetched and
     * SerieDetailsPlayObserver takes it from there.
     */
    public void playFromHistory(History history, Media media) {
        if (history.episodeId == null) {
            DialogUtils.showNoStreamAvailable(this);
            return;
        }
        adManager.getEpisode(history.episodeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SerieDetailsPlayObserver(this, history, media));
    }

    /** Same as {@link #playFromHistory}; reached past the premium gate. */
    public void startPlayer(History history, Media media) {
        playFromHistory(history, media);
    }

    /** Same as {@link #playFromHistory}; reached after a rewarded ad. */
    public void startPlayback(History history, Media media) {
        playFromHistory(history, media);
    }

    /** Same as {@link #playFromHistory}; reached after a rewarded ad. */
    public void playAfterReward(History history, Media media) {
        playFromHistory(history, media);
    }

    /** Same as {@link #playFromHistory}; reached after a rewarded ad. */
    public void startStream(History history, Media media) {
        playFromHistory(history, media);
    }

    /**
     * Opens {@code link} of the track's episode in the app's own player, from the position and
     * season the history entry recorded.
     */
    void playInPlayer(String link, History history, DownloadTrack track, Media media) {
        Episode episode = track.getEpisodes().get(0);
        List<EpisodeFile> files = episode.getFiles();
        EpisodeFile file = files != null && !files.isEmpty() ? files.get(0) : null;
        if (file != null && file.getHeader() != null && !file.getHeader().isEmpty()) {
            settingsManager.getSettings().setHeader(file.getHeader());
        }
        if (file != null && file.getUserAgent() != null && !file.getUserAgent().isEmpty()) {
            settingsManager.getSettings().setUserAgent(file.getUserAgent());
        }
        String seasonNumber = history.seasonNumber;
        String label = "S0" + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
        String episodeId = String.valueOf(episode.getId());
        String rating = episode.getVoteAverage();
        float voteAverage = rating != null && !rating.isEmpty() ? Float.parseFloat(rating) : 0f;
        int position = history.position != null ? history.position : 0;
        MediaRequestBuilder model = MediaRequestBuilder.create(media.getId(), null, file != null ? file.getServer() : null, "1", label,
                link, episode.getStillPath(), null, episode.getId(), seasonNumber, episodeId, history.seasonId,
                episode.getName(), seasonNumber, position, episodeId, media.getPremium(),
                file != null ? file.getHls() : 0, media.getImdbExternalId(), media.getBackdropPath(),
                episode.getHasRecap(), episode.getRecapStartIn(), genreName, media.getName(), voteAverage,
                file != null ? file.getDrmUuid() : null, file != null ? file.getDrmLicenceUri() : null,
                file != null ? file.getDrm() : 0);
        Intent intent = new Intent(this, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", model);
        intent.putExtra("movie", media);
        startActivity(intent);
    }

    /** Plays the first file of the track's episode in the app's own player. */
    public static void playStream(SerieDetailsActivity activity, History history, DownloadTrack track, Media media) {
        activity.playInPlayer(track.getEpisodes().get(0).getFiles().get(0).getLink(), history, track, media);
    }

    /** Same as {@link #playStream}; the app's player chosen in the player sheet. */
    public static void playHistory(SerieDetailsActivity activity, History history, DownloadTrack track, Media media) {
        playStream(activity, history, track, media);
    }

    /** Plays a resolved link of the track's episode in the app's own player. */
    public static void playStreamUrl(SerieDetailsActivity activity, String link, History history, DownloadTrack track,
            Media media) {
        activity.playInPlayer(link, history, track, media);
    }

    /** Same as {@link #playStreamUrl}. */
    public static void startPlayback(SerieDetailsActivity activity, String link, History history, DownloadTrack track,
            Media media) {
        activity.playInPlayer(link, history, track, media);
    }

    /** Same as {@link #playStreamUrl}. */
    public static void startStreamPlayer(SerieDetailsActivity activity, String link, History history,
            DownloadTrack track, Media media) {
        activity.playInPlayer(link, history, track, media);
    }

    /** Same as {@link #playStreamUrl}. */
    public static void startStream(SerieDetailsActivity activity, String link, History history, DownloadTrack track,
            Media media) {
        activity.playInPlayer(link, history, track, media);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (settingsManager.getSettings().getSecureScreen() == 1) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        castSession = castContext.getSessionManager().getCurrentCastSession();
    }

    @Override
    protected void onDestroy() {
        binding.adBannerContainer.removeAllViews();
        if (episodesAdapter != null) {
            episodesAdapter.disposables.clear();
        }
        super.onDestroy();
    }
}
