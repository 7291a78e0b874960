package com.quavera.latinotv.ui.animes;


import com.quavera.latinotv.ui.animes.AnimeDetailsActivity.AnimeDetailsHandler;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Animes;
import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.local.entity.Resume;
import com.quavera.latinotv.data.model.certifications.Certification;
import com.quavera.latinotv.data.model.genres.Genre;
import com.quavera.latinotv.databinding.ActivityAnimeDetailsBinding;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import com.quavera.latinotv.ui.streaming.StreamingFavoriteClickListener;
import com.quavera.latinotv.ui.viewmodels.AnimeViewModel;

import java.util.List;

import javax.inject.Inject;

import app.episode.dialogs.MediaAdapter;
import animedetails.ActionClickListener;
import animedetails.AnimeScrollListener;
import animedetails.DetailActionListener;
import animedetails.EpisodeAdapter;
import animedetails.EpisodePickerClickListener;
import animedetails.HistoryObserver;
import animedetails.MenuClickListener;
import animedetails.MultiActionClickListener;
import animedetails.NativeAdListener;
import animedetails.ReportDialogClickListener;
import animedetails.ResumeProgressObserver;
import animedetails.RewardedLoadCallback;
import animedetails.SpinnerItemSelectedListener;
import app.observers.ViewStateObserver;
import app.payment2.DialogUtils;
import app.payment2.ViewUtils;
import comments.CommentDialog;
import dagger.android.AndroidInjection;
import downloads.DownloadTrack;
import episodes.Episode;
import episodes.EpisodeFile;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import managers.AnalyticsTracker;
import observers.ResultObserver;
import repository.AdManager;
import repository.MediaRepository;
import repository.ReviewRepository;
import requests.MediaRequestBuilder;
import result.ResultResponse;
import settings.AdConfig2;
import settings.ApiConfig;
import settings.AppSettings;
import settings.SettingsManager;
import sources.SourceGroup;

/**
 * The anime details screen, opened with the anime under the "movie" extra. It loads the anime by
 * id and shows its details, the resume row of its last watched episode, its seasons (the episode
 * list of the picked season comes from EpisodeAdapter), related animes and a native ad, with
 * share, favourite, rate, report and comment actions.
 *
 * <p>The listeners of the animedetails package reach the screen's state through its public
 * fields. Some of them name one object in several ways: the view model is animeViewModel,
 * viewModel, detailsViewModel, commentsViewModel and reviewsRepo; the settings are
 * settingsManager, settings, appSettings and adConfig; the account store is authManager; the token
 * store is tokenManager and playbackHelper; the comments adapter is commentsAdapter and
 * episodeAdapter; the account repository is accountRepository and ratingRepository.
 *
 * <p>Resuming from history: startStreaming fetches the history's episode and hands it to
 * AnimeDetailsHandler, which offers the episode's servers; the picked source is played through
 * playEpisode, playSource, playStream or playWithQuality, which all start the app's player.
 */
public class AnimeDetailsActivity extends AppCompatActivity {

    // Read by listeners that only touch the class; the values mean nothing.
    public static int REQUEST_CODE = 0;
    public static int ACTIVITY_CODE = 0;
    public static int initMarker = 0;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Inject
    public SharedPreferences sharedPreferences;

    @Inject
    public SettingsManager settingsManager;

    @Inject
    public ApiConfig authManager;

    @Inject
    public AdConfig2 tokenManager;

    @Inject
    public MediaRepository mediaRepository;

    @Inject
    public AdManager adManager;

    @Inject
    public ReviewRepository accountRepository;

    @Inject
    public MediaAdapter mediaAdapter;

    @Inject
    public AnalyticsTracker deviceManager;

    // The same settings store under the other names its readers use.
    public AppSettings settings;
    public AppSettings appSettings;
    public AppSettings adConfig;

    /** The token store, under the name of the premium play path (its reset is the preparation). */
    public AdConfig2 playbackHelper;

    /** The account repository, under the name the rating sender uses. */
    public ReviewRepository ratingRepository;

    public AnimeViewModel animeViewModel;
    public AnimeViewModel viewModel;
    public AnimeViewModel detailsViewModel;
    public AnimeViewModel commentsViewModel;
    public AnimeViewModel reviewsRepo;

    public ActivityAnimeDetailsBinding binding;

    /** The anime on screen; replaced by the full details once they load. */
    public Media media;

    /** The anime as a local favourite ("My List") row. */
    public Animes anime;

    /** Name of the anime's last genre; the player records it with the episode. */
    public String mediaGenerator;

    /** The player request last started from this screen. */
    public MediaRequestBuilder selectedMedia;

    public boolean isFavorite;

    /** Set once the details are shown, and by the season spinner once its episodes are set. */
    public boolean detailsLoaded;
    public boolean seasonsLoaded;

    /** The episode list of the picked season; replaced on each pick. */
    public EpisodeAdapter seasonsAdapter;

    /** The comments of the comments dialog (also refreshed under episodeAdapter after a login). */
    public CommentDialog commentsAdapter;
    public CommentDialog episodeAdapter;
    public CommentDialog commentDialog;

    /** Told when the anime leaves the local list; keeps isFavorite in step. */
    public WatchlistTracker watchlistTracker;

    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd nativeAd;
    public RewardedAd rewardedAd;

    /** Requests started by this screen, cancelled when it is destroyed. */
    public final CompositeDisposable disposables = new CompositeDisposable();

    private ViewTreeObserver.OnScrollChangedListener scrollListener;

    /** Told when an anime leaves the local favourites. */
    public interface WatchlistTracker {
        void onRemoved(Animes anime);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        settings = settingsManager;
        appSettings = settingsManager;
        adConfig = settingsManager;
        playbackHelper = tokenManager;
        ratingRepository = accountRepository;

        binding = DataBindingUtil.setContentView(this, R.layout.activity_anime_details);
        media = getIntent().getParcelableExtra("movie");

        animeViewModel = new ViewModelProvider(this, viewModelFactory).get(AnimeViewModel.class);
        viewModel = animeViewModel;
        detailsViewModel = animeViewModel;
        commentsViewModel = animeViewModel;
        reviewsRepo = animeViewModel;

        commentsAdapter = new CommentDialog();
        episodeAdapter = commentsAdapter;
        watchlistTracker = removed -> isFavorite = false;

        binding.backButton.setOnClickListener(v -> finish());
        binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewEpisodes.setNestedScrollingEnabled(false);

        animeViewModel.media.observe(this, this::showDetails);
        animeViewModel.relatedLiveData.observe(this,
                new com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.s_2(this, 2));
        animeViewModel.favoriteStatus.observe(this, new ViewStateObserver(this, 3));
        animeViewModel.loadAnime(media.getId());

        // Ads are for users without premium only.
        if (com.applovin.impl.sdk.ad.r_2.b(authManager) != 1) {
            loadNativeAd();
            if (settingsManager.getSettings().getAdmobRewardedId() != null) {
                RewardedAd.load(this, settingsManager.getSettings().getAdmobRewardedId(),
                        new AdRequest.Builder().build(), new RewardedLoadCallback(this));
            }
        }
    }

    private void loadNativeAd() {
        String unitId = settingsManager.getSettings().getMaxNativeUnitId();
        if (settingsManager.getSettings().getMaxNativeEnabled() == 1 && unitId != null && !unitId.isEmpty()) {
            nativeAdLoader = new MaxNativeAdLoader(unitId, this);
            nativeAdLoader.setNativeAdListener(new NativeAdListener(this));
            nativeAdLoader.loadAd();
        }
    }

    /** Shows the anime's details; the first time also its seasons, resume row, related and state. */
    private void showDetails(Media details) {
        boolean first = !detailsLoaded;
        media = details;
        anime = new Animes(details.getId(), details.getTmdbId(), details.getName(), details.getPosterPath());
        for (Genre genre : details.getGenres()) {
            mediaGenerator = genre.getName();
        }

        binding.titleText.setText(details.getName());
        ViewUtils.loadImage(this, details.getBackdropPath(), binding.backdropImage);
        binding.releaseYearText.setText(details.getYear());
        binding.ratingText.setText(getString(R.string.anime_rating, String.valueOf(details.getVoteAverage())));
        binding.genresText.setText(details.getGenreWithName());
        binding.overviewText.setText(details.getOverview());
        List<Certification> certifications = details.getCertifications();
        if (certifications != null && !certifications.isEmpty()) {
            Certification certification = certifications.get(0);
            binding.certificationText.setText(certification.getCertificationLabel());
            binding.certificationText.setVisibility(View.VISIBLE);
            binding.certificationText.setOnClickListener(new ActionClickListener(this, certification, 0));
        } else {
            binding.certificationText.setVisibility(View.GONE);
        }

        if (scrollListener != null) {
            binding.scrollView.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        }
        scrollListener = new AnimeScrollListener(this, details);
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(scrollListener);

        binding.shareButton.setOnClickListener(new MenuClickListener(0, this, details));
        binding.favoriteButton.setOnClickListener(new StreamingFavoriteClickListener(this, details, 1));
        binding.reviewButton.setOnClickListener(new MultiActionClickListener(0, this, details));
        binding.reportButton.setOnClickListener(new ReportDialogClickListener(this, details));
        binding.commentsButton.setOnClickListener(new DetailActionListener(this, details, 0));
        binding.commentsButton.setVisibility(
                settingsManager.getSettings().getEnableComments() == 1 ? View.VISIBLE : View.GONE);

        if (first) {
            showSeasons(details);
            showFavoriteState(details);
            mediaRepository.historyDao.observeHistory(Integer.parseInt(details.getId()), "anime")
                    .observe(this, new HistoryObserver(this, details));
            if (settingsManager.getSettings().getShowRelated() == 1) {
                animeViewModel.loadRelated(Integer.parseInt(details.getId()));
            } else {
                binding.relatedLayout.setVisibility(View.GONE);
            }
        }
        detailsLoaded = true;
        checkAllDataLoaded();
    }

    /**
     * Fills the season spinner; picking a season (the first is picked at once) builds its episode
     * list. Without seasons there is nothing to wait for.
     */
    private void showSeasons(Media details) {
        List<SourceGroup> seasons = details.getSeasons();
        if (seasons.isEmpty()) {
            binding.seasonsSpinner.setVisibility(View.GONE);
            seasonsLoaded = true;
            return;
        }
        ArrayAdapter<SourceGroup> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, seasons);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.seasonsSpinner.setAdapter(adapter);
        binding.seasonsSpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this, details));
    }

    /**
     * The favourite icon follows the server's list when online favourites are on and the user is
     * signed in (ViewStateObserver sets it when the answer comes), else the local list.
     */
    private void showFavoriteState(Media details) {
        if (settingsManager.getSettings().getFavoriteOnline() == 1 && tokenManager.getToken().getAccessToken() != null) {
            animeViewModel.loadFavoriteStatus(details.getId());
        } else {
            isFavorite = mediaRepository.favoritesDao.hasAnime(Integer.parseInt(details.getId()));
            binding.favoriteButton.setImageResource(isFavorite ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
        }
    }

    /** Hides the loader and shows the page once both the details and the seasons are in. */
    public void checkAllDataLoaded() {
        if (detailsLoaded && seasonsLoaded) {
            binding.progressBar.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
        }
    }

    /** Loads the details again (after a rating, so the new average shows). */
    public void reloadDetails() {
        animeViewModel.loadAnime(media.getId());
    }

    /** Fetches the history's episode and offers its servers (see AnimeDetailsHandler). */
    public void startStreaming(History history, Media media) {
        String episodeId = history.episodeTmdb != null ? history.episodeTmdb : history.episodeId;
        mediaRepository.apiService.getAnimeEpisode(episodeId, settingsManager.getSettings().apiToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AnimeDetailsHandler(this, history, media));
    }

    /** Resumes the history's episode once a rewarded ad has been watched. */
    public void playFromHistory(History history, Media media) {
        startStreaming(history, media);
    }

    /** Resumes the history's episode once an interstitial has been closed. */
    public void playHistory(History history, Media media) {
        startStreaming(history, media);
    }

    /** Plays the first source of the track's episode. */
    public static void playEpisode(AnimeDetailsActivity activity, History history, DownloadTrack track, Media media) {
        List<Episode> episodes = track.getEpisodes();
        List<EpisodeFile> files = episodes.isEmpty() ? null : episodes.get(0).getFiles();
        if (files == null || files.isEmpty()) {
            DialogUtils.showNoStreamAvailable(activity);
            return;
        }
        activity.startPlayer(files.get(0).getLink(), history, track, media);
    }

    /** Plays a resolved quality link of the track's episode. */
    public static void playSource(AnimeDetailsActivity activity, String link, History history, DownloadTrack track, Media media) {
        activity.startPlayer(link, history, track, media);
    }

    /** Plays a picked stream link of the track's episode. */
    public static void playStream(AnimeDetailsActivity activity, String link, History history, DownloadTrack track, Media media) {
        activity.startPlayer(link, history, track, media);
    }

    /** Plays the link of a picked quality of the track's episode. */
    public static void playWithQuality(AnimeDetailsActivity activity, String link, History history, DownloadTrack track, Media media) {
        activity.startPlayer(link, history, track, media);
    }

    /**
     * Starts the app's player on link, as the track's (first) episode of the history's season.
     * The episode's source with that link (else its first source) gives the stream's flags, and
     * its header and user agent are kept in the settings for the player, when it has them.
     */
    void startPlayer(String link, History history, DownloadTrack track, Media media) {
        List<Episode> episodes = track.getEpisodes();
        if (link == null || episodes.isEmpty()) {
            DialogUtils.showNoStreamAvailable(this);
            return;
        }
        Episode episode = episodes.get(0);
        EpisodeFile file = null;
        for (EpisodeFile candidate : episode.getFiles()) {
            if (link.equals(candidate.getLink())) {
                file = candidate;
                break;
            }
        }
        if (file == null && !episode.getFiles().isEmpty()) {
            file = episode.getFiles().get(0);
        }
        int hls = 0;
        int drm = 0;
        String drmUuid = null;
        String drmLicenceUri = null;
        if (file != null) {
            if (file.getHeader() != null && !file.getHeader().isEmpty()) {
                settingsManager.getSettings().setHeader(file.getHeader());
            }
            if (file.getUserAgent() != null && !file.getUserAgent().isEmpty()) {
                settingsManager.getSettings().setUserAgent(file.getUserAgent());
            }
            hls = file.getHls();
            drm = file.getDrm();
            drmUuid = file.getDrmUuid();
            drmLicenceUri = file.getDrmLicenceUri();
        }
        String episodeId = String.valueOf(episode.getId());
        String name = "S0" + history.seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
        int position = history.position != null ? history.position : 0;
        float voteAverage = 0f;
        try {
            voteAverage = Float.parseFloat(episode.getVoteAverage());
        } catch (NullPointerException | NumberFormatException e) {
            // An episode without a readable rating is played with 0.
        }
        // The episode's TMDB number, which the player reads back as the episode number.
        Integer episodeTmdb = episode.getTmdbId();
        MediaRequestBuilder request = MediaRequestBuilder.create(media.getId(), null, null, "anime", name, link,
                episode.getStillPath(), null, episodeTmdb, history.seasonNumber, episodeId, history.seasonId,
                episode.getName(), history.currentSeason, position, episodeId, media.getPremium(), hls,
                media.getImdbExternalId(), media.getBackdropPath(), episode.getHasRecap(), episode.getRecapStartIn(),
                mediaGenerator, media.getName(), voteAverage, drmUuid, drmLicenceUri, drm);
        selectedMedia = request;
        Intent intent = new Intent(this, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", request);
        intent.putExtra("movie", media);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        if (nativeAd != null && nativeAdLoader != null) {
            nativeAdLoader.destroy(nativeAd);
            nativeAd = null;
        }
        super.onDestroy();
    }

    /**
     * Receives the episode a history entry points at and offers its servers (or, without the
     * server choice, takes the first one); EpisodePickerClickListener plays the picked one.
     */
    public static final class AnimeDetailsHandler implements ResultObserver<DownloadTrack> {

        public final AnimeDetailsActivity activity;

        /** The same screen, under the name the stream list dialogs read. */
        public final AnimeDetailsActivity detailsActivity;

        public final History history;
        public final Media media;

        public AnimeDetailsHandler(AnimeDetailsActivity activity, History history, Media media) {
            this.activity = activity;
            this.detailsActivity = activity;
            this.history = history;
            this.media = media;
        }

        @Override
        public void onSubscribe(Disposable d) {
            activity.disposables.add(d);
        }

        @Override
        public void onNext(DownloadTrack response) {
            List<Episode> episodes = response.getEpisodes();
            if (episodes.isEmpty() || episodes.get(0).getFiles().isEmpty()) {
                DialogUtils.showNoStreamAvailable(activity);
                return;
            }
            List<EpisodeFile> files = episodes.get(0).getFiles();
            EpisodePickerClickListener picker = new EpisodePickerClickListener(history, media, this, response);
            if (activity.settingsManager.getSettings().getServerDialogSelection() == 1) {
                String[] servers = new String[files.size()];
                for (int i = 0; i < files.size(); i++) {
                    EpisodeFile file = files.get(i);
                    servers[i] = activity.settingsManager.getSettings().getShowServerLang() == 1
                            ? file.getServer() + " - " + file.getLang() : file.getServer();
                }
                new AlertDialog.Builder(activity)
                        .setTitle(R.string.anime_select_server)
                        .setCancelable(true)
                        .setItems(servers, picker)
                        .show();
            } else {
                picker.onClick(null, 0);
            }
        }

        @Override
        public void onError(Throwable e) {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * Shows the resume progress fetched from the server, as ResumeProgressObserver does locally. The
     * player saves an episode's resume point under the episode's id, which HistoryObserver asks for
     * (as on the series screen); ResumeProgressObserver takes it as the history's title's.
     */
    public static final class ResumeResponseObserver implements Observer<Resume> {

        public final AnimeDetailsActivity activity;
        public final History history;

        public ResumeResponseObserver(AnimeDetailsActivity activity, History history) {
            this.activity = activity;
            this.history = history;
        }

        @Override
        public void onSubscribe(Disposable d) {
            activity.disposables.add(d);
        }

        @Override
        public void onNext(Resume resume) {
            if (history.episodeId != null && history.episodeId.equals(resume.getTmdbId())) {
                resume.setTmdb(history.tmdbId);
            }
            new ResumeProgressObserver(activity, history).onChanged(resume);
        }

        /** Without an answer the resume bar is hidden, as for no progress. */
        @Override
        public void onError(Throwable e) {
            new ResumeProgressObserver(activity, history).onChanged(null);
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * Confirms that the anime went into or left the online favourites: {@code message}
     * (anime_added_to_list or anime_removed_from_list) names the anime.
     */
    public static final class FavoriteObserver implements Observer<ResultResponse> {

        public final AnimeDetailsActivity activity;
        public final int message;

        public FavoriteObserver(AnimeDetailsActivity activity, int message) {
            this.activity = activity;
            this.message = message;
        }

        @Override
        public void onSubscribe(Disposable d) {
            activity.disposables.add(d);
        }

        @Override
        public void onNext(ResultResponse response) {
            Toast.makeText(activity, activity.getString(message, activity.media.getName()),
                    Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(Throwable e) {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onComplete() {
        }
    }
}
