package app.handlers2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Download;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.downloadmanager.ui.adddownload.AddInitParams;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import app.payment2.DialogUtils;
import app.payment2.ViewUtils;
import app.settings.AddDownloadDialog;
import comments.CommentDialog;
import databinding.ResumeBinding;
import episodes.Episode;
import episodes.EpisodeFile;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import requests.MediaRequestBuilder;
import observers.ConsumerObserver;
import repository.AdManager;
import settings.AdConfig2;
import settings.ApiConfig;
import settings.AppSettings;
import settings.PreferenceHelper;
import video.resolver.VideoResolver;

/**
 * The episodes of one season of a series, one row each (layout resume). SerieDetailsItemSelectedListener
 * builds a new one each time a season is picked and sets episodes before attaching it.
 *
 * <p>A row's play button goes through the access gate (premium series or episode, watch-ads
 * unlock), then through the server choice, and ends in EmbedActivity, the resolver, a cast session,
 * the player sheet or the app's own player. Its download button goes through the download gate,
 * then the download server choice, and ends in the download options sheet or the add-download
 * dialog. Its options button opens the episode menu (mini-play, report, comments).
 *
 * <p>The settings, the account and the token store reach this class under several names (the
 * callers' names); each group holds one object.
 */
public final class DetailsPresenter2 extends RecyclerView.Adapter<DetailsPresenter2.DetailsViewHolder> {

    public final String serieId;
    /** The series id again, as the episode comments list names it. */
    public final String mediaId;
    public final String seasonNumber;
    public final String seasonId;
    public final String seasonName;
    public final String serieName;
    public final String posterPath;
    /** The series' own external id (media.getExternalId()). */
    public final String externalId;
    /** The series' IMDb id, passed on to the player. */
    public final String imdbExternalId;
    public final String mediaGenre;
    /** The series' premium flag: 1 for a premium series. */
    public final int rewardState;

    public final Context context;
    /** The series shown on the screen this list belongs to. */
    public final Media media;
    public final SharedPreferences preferences;

    /** The saved settings. */
    public final AppSettings settings;
    public final AppSettings appSettings;
    public final AppSettings settingsManager;
    public final AppSettings appConfig;

    /** The account store. */
    public final ApiConfig authManager;
    public final ApiConfig apiConfig;
    public final ApiConfig userSession;
    /** The account store once more, as the episode comments list names it (CommentsLoadObserver). */
    public final ApiConfig callback;

    /** The token store, which also counts the ads seen. */
    public final AdConfig2 tokenManager;
    public final AdConfig2 adConfig;

    /** The API and the local database. */
    public final AdManager repository;
    public final AdManager adManager;
    public final AdManager downloadRepository;

    public final CastSession castSession;

    public List<Episode> episodes = new ArrayList<>();

    /** The comments adapter of the episode comments dialog, made when that dialog opens. */
    public CommentDialog commentDialog;
    /** The resolver of the last download link resolved (StreamSelectListener). */
    public VideoResolver resolver;
    /** The resolver of the last stream link resolved (ServerSelectListener). */
    public VideoResolver videoResolver;

    public RewardedAd admobRewardedAd;
    /** The loaded AdMob rewarded ad too; InterstitialAdCallback clears it once shown or failed. */
    public RewardedAd interstitialAd;
    public MaxRewardedAd maxRewardedAd;
    public com.wortise.ads.rewarded.RewardedAd wortiseRewardedAd;

    /** The record of the episode last sent to the downloads. */
    public Download download;

    /** Cleared when the list is detached, so the rewarded ads load again on the next bind. */
    boolean adsInitialized;

    public final CompositeDisposable disposables = new CompositeDisposable();

    public DetailsPresenter2(String serieId, String seasonNumber, String seasonId, String seasonName,
            SharedPreferences preferences, ApiConfig authManager, AppSettings appSettings, AdConfig2 tokenManager,
            String serieName, String posterPath, AdManager repository, Context context, String externalId,
            CastSession castSession, AdManager downloadRepository, String mediaGenre, int premiumStatus,
            String imdbExternalId) {
        this.serieId = serieId;
        this.mediaId = serieId;
        this.seasonNumber = seasonNumber;
        this.seasonId = seasonId;
        this.seasonName = seasonName;
        this.preferences = preferences;
        this.authManager = authManager;
        this.apiConfig = authManager;
        this.userSession = authManager;
        this.callback = authManager;
        this.settings = appSettings;
        this.appSettings = appSettings;
        this.settingsManager = appSettings;
        this.appConfig = appSettings;
        this.tokenManager = tokenManager;
        this.adConfig = tokenManager;
        this.serieName = serieName;
        this.posterPath = posterPath;
        this.repository = repository;
        this.adManager = repository;
        this.context = context;
        this.media = ((SerieDetailsActivity) context).media;
        this.externalId = externalId;
        this.castSession = castSession;
        this.downloadRepository = downloadRepository;
        this.mediaGenre = mediaGenre;
        this.rewardState = premiumStatus;
        this.imdbExternalId = imdbExternalId;
    }

    @Override
    public int getItemCount() {
        return episodes != null ? episodes.size() : 0;
    }

    @NonNull
    @Override
    public DetailsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ResumeBinding binding = ResumeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DetailsViewHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DetailsViewHolder holder, int position) {
        Episode episode = episodes.get(position);
        ResumeBinding binding = holder.binding;
        if (holder.resumeData != null) {
            holder.resumeData.removeObservers((SerieDetailsActivity) context);
            holder.resumeData = null;
        }
        ViewUtils.loadImage(context, episode.getStillPath(), binding.episodeImage);
        binding.episodeTitle.setText(episode.getEpisodeNumber() + " - " + episode.getName());
        binding.episodeOverview.setText(episode.getOverview());

        if (!adsInitialized) {
            adsInitialized = true;
            loadRewardedAds();
        }

        if (appSettings.getSettings().getHideEpisodeActions() == 1) {
            binding.optionsButton.setVisibility(View.GONE);
            binding.downloadButton.setVisibility(View.GONE);
        } else {
            binding.optionsButton.setVisibility(View.VISIBLE);
            binding.downloadButton.setVisibility(View.VISIBLE);
            showResume(holder, episode);
        }
        binding.playButton.setOnClickListener(v -> holder.handleEpisodeClick(episode, position));
        binding.downloadButton.setOnClickListener(new DownloadClickListener(holder, episode, position));
        binding.optionsButton.setOnClickListener(new EpisodePopupClickListener(holder, episode, position));
    }

    /**
     * The row's resume bar: from the local database when offline resume is on (by episode for the
     * main account, else for the profile or user), otherwise from the server.
     */
    private void showResume(DetailsViewHolder holder, Episode episode) {
        SerieDetailsActivity activity = (SerieDetailsActivity) context;
        int episodeId = episode.getId();
        if (appSettings.getSettings().getResumeOffline() == 1) {
            if (preferences.getBoolean("main_account", false)) {
                track(holder, repository.resumeStore.getResume(episodeId)).observe(activity, new BindingObserver(0, holder, episode));
            } else {
                Integer ownerId = appSettings.getSettings().getProfileSelection() == 1
                        ? authManager.getProfile().getId() : authManager.getUser().getId();
                if (ownerId != null) {
                    track(holder, repository.resumeStore.getResumeForUser(episodeId, ownerId))
                            .observe(activity, new ResumeProgressObserver3(holder, episode, 0));
                }
            }
        } else {
            BindingObserver resumeBar = new BindingObserver(0, holder, episode);
            ConsumerObserver<Object> observer = new ConsumerObserver<>(resumeBar::onChanged, error -> { });
            repository.apiService.getMovieResume(String.valueOf(episodeId), appSettings.getSettings().apiKey)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
            disposables.add(observer);
        }
    }

    /** Remembers the row's resume data so its observer is removed when the row is bound again. */
    private static <T> LiveData<T> track(DetailsViewHolder holder, LiveData<T> data) {
        holder.resumeData = data;
        return data;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        disposables.clear();
        adsInitialized = false;
    }

    /**
     * Loads the rewarded ad of the network the settings name (the names are compared with the
     * network string resources) and the AdMob one.
     */
    private void loadRewardedAds() {
        SerieDetailsActivity activity = (SerieDetailsActivity) context;
        String network = appSettings.getSettings().getDefaultRewardedNetworkAds();
        if (context.getString(R.string.wortise).equals(network)) {
            wortiseRewardedAd = new com.wortise.ads.rewarded.RewardedAd(context, appSettings.getSettings().getWortiseRewardUnitId());
            wortiseRewardedAd.loadAd();
        } else if (context.getString(R.string.applovin).equals(network)) {
            maxRewardedAd = MaxRewardedAd.getInstance(appSettings.getSettings().getApplovinRewardUnitId(), activity);
            maxRewardedAd.loadAd();
        } else if (context.getString(R.string.appodeal).equals(network)
                && appSettings.getSettings().getAdUnitIdAppodealRewarded() != null) {
            Appodeal.initialize(activity, appSettings.getSettings().getAdUnitIdAppodealRewarded(), Appodeal.REWARDED_VIDEO,
                    new AppodealInitCallback2());
        }
        loadRewardedAd();
    }

    /** Loads an AdMob rewarded ad unless one is held; a failed load leaves none. */
    private void loadRewardedAd() {
        String unitId = appSettings.getSettings().getAdUnitIdRewarded();
        if (admobRewardedAd != null || unitId == null) {
            return;
        }
        RewardedAd.load(context, unitId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd ad) {
                admobRewardedAd = ad;
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                admobRewardedAd = null;
            }
        });
    }

    /** After the AdMob rewarded ad closes: it is used up, so the next one is loaded. */
    public void continueAfterAd() {
        admobRewardedAd = null;
        loadRewardedAd();
    }

    // ------------------------------------------------------------------------------------------
    // Downloads
    // ------------------------------------------------------------------------------------------

    /**
     * The download servers of an episode: its own download list when downloads are separate,
     * else its streams. Picking one goes to StreamSelectListener.
     */
    void selectDownloadSource(Episode episode) {
        List<EpisodeFile> files = appSettings.getSettings().getSeparateDownload() == 1
                ? episode.getDownloads() : episode.getVideos();
        if (files == null || files.isEmpty()) {
            DialogUtils.showMessage(context, context.getString(R.string.seriedetails_no_download));
            return;
        }
        String[] servers = new String[files.size()];
        for (int i = 0; i < files.size(); i++) {
            servers[i] = String.valueOf(files.get(i).getServer());
        }
        new AlertDialog.Builder(context)
                .setTitle(R.string.seriedetails_select_server)
                .setCancelable(true)
                .setItems(servers, new StreamSelectListener(this, files, episode))
                .show();
    }

    /** Download after the download gate or a rewarded ad. */
    public static void downloadEpisode(DetailsPresenter2 presenter, Episode episode) {
        presenter.selectDownloadSource(episode);
    }

    /** Same as {@link #downloadEpisode}; reached when a rewarded ad for a download ends. */
    public static void playEpisode(DetailsPresenter2 presenter, Episode episode) {
        presenter.selectDownloadSource(episode);
    }

    /** Same as {@link #downloadEpisode}; reached when a rewarded ad for a download ends. */
    public static void startStream(DetailsPresenter2 presenter, Episode episode) {
        presenter.selectDownloadSource(episode);
    }

    /** Same as {@link #downloadEpisode}; reached when a rewarded ad for a download ends. */
    public static void startEpisode(DetailsPresenter2 presenter, Episode episode) {
        presenter.selectDownloadSource(episode);
    }

    /** Same as {@link #downloadEpisode}; reached when a rewarded ad for a download ends. */
    public static void openEpisodeSources(DetailsPresenter2 presenter, Episode episode) {
        presenter.selectDownloadSource(episode);
    }

    /**
     * Bottom sheet with the three ways to download one link: 1DM, ADM or the app's own
     * downloads.
     */
    void showDownloadOptions(Episode episode, String link, EpisodeFile file) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_download_options);
        dialog.setCancelable(false);
        dialog.findViewById(R.id.with1DM).setOnClickListener(new PlayMediaClickListener(this, link, episode, dialog));
        dialog.findViewById(R.id.withAdm).setOnClickListener(new CommentSubmitListener(this, link, episode, dialog));
        dialog.findViewById(R.id.withApp).setOnClickListener(new ConfirmClickListener(this, episode, link, file, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        showSheet(dialog);
    }

    /** A resolved download link: offers the download options. */
    public void startDownload(Episode episode, String link, EpisodeFile file) {
        showDownloadOptions(episode, link, file);
    }

    /** A direct download link in player mode 1: offers the download options. */
    public void playEpisodeFile(Episode episode, String link, EpisodeFile file) {
        showDownloadOptions(episode, link, file);
    }

    /**
     * Opens the add-download dialog for the link (unless one is open) and keeps a Download record
     * of the episode.
     */
    void addDownload(Episode episode, String link, EpisodeFile file) {
        String name = "S0" + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
        FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        if (fragmentManager.findFragmentByTag("add_download_dialog") == null) {
            AddInitParams initParams = null;
            Intent intent = ((FragmentActivity) context).getIntent();
            if (intent != null) {
                initParams = intent.getParcelableExtra("init_params");
            }
            if (initParams == null) {
                initParams = new AddInitParams();
            }
            SharedPreferences downloadPrefs = context.getSharedPreferences(context.getPackageName() + "_preferences",
                    Context.MODE_PRIVATE);
            if (initParams.url == null) {
                initParams.url = link;
            }
            if (initParams.type == null) {
                initParams.type = "1";
            }
            if (initParams.fileName == null) {
                String fileName = "S0" + seasonNumber + "E" + episode.getEpisodeNumber() + "_" + episode.getName();
                initParams.fileName = fileName.replaceAll("[^a-zA-Z0-9_-]", "");
            }
            if (file.getUserAgent() != null && !file.getUserAgent().isEmpty() && initParams.userAgent == null) {
                initParams.userAgent = file.getUserAgent();
            }
            if (file.getHeader() != null && !file.getHeader().isEmpty() && initParams.header == null) {
                initParams.header = file.getHeader();
            }
            if (initParams.mediaId == null) {
                initParams.mediaId = String.valueOf(episode.getId());
            }
            if (initParams.mediaName == null) {
                initParams.mediaName = serieName + " : " + name;
            }
            if (initParams.posterPath == null) {
                initParams.posterPath = episode.getStillPath();
            }
            if (initParams.dirPath == null) {
                initParams.dirPath = Uri.parse(new PreferenceHelper(context).getSaveDir());
            }
            if (initParams.retry == null) {
                initParams.retry = downloadPrefs.getBoolean(context.getString(R.string.add_download_retry_flag), true);
            }
            if (initParams.replaceFile == null) {
                initParams.replaceFile = downloadPrefs.getBoolean(context.getString(R.string.add_download_replace_file_flag), false);
            }
            if (initParams.unmeteredConnectionsOnly == null) {
                initParams.unmeteredConnectionsOnly = downloadPrefs.getBoolean(context.getString(R.string.add_download_unmetered_only_flag), false);
            }
            if (initParams.numPieces == null) {
                initParams.numPieces = downloadPrefs.getInt(context.getString(R.string.add_download_num_pieces), 1);
            }
            AddDownloadDialog.newInstance(initParams).show(fragmentManager, "add_download_dialog");
        }

        String episodeId = String.valueOf(episode.getId());
        Download record = new Download(episodeId, episodeId, episode.getStillPath(), name, link);
        record.setId(episodeId);
        record.setTitle(name);
        record.setName(name);
        record.setBackdropPath(episode.getStillPath());
        record.setOverview(episode.getOverview());
        record.type = "1";
        record.setShowId(serieId);
        record.seasonNumber = seasonNumber;
        record.episodeNumber = episode.getEpisodeNumber();
        record.episodeId = episodeId;
        record.episodeName = episode.getName();
        record.episodeTmdbId = episodeId;
        record.showName = serieName;
        record.genre = mediaGenre;
        record.playbackPosition = 0;
        record.setAirDate(episode.getAirDate());
        record.setHasRecap(episode.getHasRecap());
        record.setRecapStartIn(episode.getRecapStartIn());
        download = record;
        disposables.add(Completable.fromAction(() -> downloadRepository.downloadDao.insert(record))
                .subscribeOn(Schedulers.io()).subscribe(() -> { }, error -> { }));
    }

    /** A resolved download link picked from several qualities: downloads in the app. */
    public void startStreamFromLink(Episode episode, String link, EpisodeFile file) {
        addDownload(episode, link, file);
    }

    /** Same as {@link #startStreamFromLink}. */
    public void startDownloadFromSource(Episode episode, String link, EpisodeFile file) {
        addDownload(episode, link, file);
    }

    /** A direct download link outside player mode 1: downloads in the app. */
    public void playEpisodeFileAlt(Episode episode, String link, EpisodeFile file) {
        addDownload(episode, link, file);
    }

    /** The "in the app" choice of the download options sheet. */
    public void playStream(Episode episode, String link, EpisodeFile file) {
        addDownload(episode, link, file);
    }

    /** Shows a bottom sheet filling the window; the size applies once the window exists. */
    static void showSheet(Dialog dialog) {
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(window.getAttributes());
            params.gravity = android.view.Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }

    /**
     * One episode row. Its methods run the row's play, cast, unlock and download flows; presenter
     * (also named owner, outer and this$0 by the callers) is the list it belongs to.
     */
    public static final class DetailsViewHolder extends RecyclerView.ViewHolder {

        public static final int counter = 0;

        public final DetailsPresenter2 presenter;
        public final DetailsPresenter2 owner;
        public final DetailsPresenter2 outer;
        public final DetailsPresenter2 this$0;
        public final ResumeBinding binding;
        /** The resume data the row observes now, if any. */
        LiveData<?> resumeData;

        public DetailsViewHolder(DetailsPresenter2 presenter, ResumeBinding binding) {
            super(binding.getRoot());
            this.presenter = presenter;
            this.owner = presenter;
            this.outer = presenter;
            this.this$0 = presenter;
            this.binding = binding;
        }

        private boolean isPremiumUser() {
            return presenter.authManager.getUser().getPremium() == 1;
        }

        /**
         * The row's play button. A premium account plays anything. Otherwise a premium episode
         * offers the unlock dialog, a free episode of a free series plays (or offers the unlock
         * dialog when watching ads to unlock is on), and a premium series needs a premium account.
         */
        public void handleEpisodeClick(Episode episode, int position) {
            DetailsPresenter2 p = presenter;
            boolean premiumUser = isPremiumUser();
            int watchAdsToUnlock = p.appSettings.getSettings().getWatchAdsToUnlock();
            if (p.rewardState == 1 && premiumUser) {
                p.adConfig.reset();
                playEpisode(episode, position);
            } else if (episode.getPremium() == 1) {
                if (premiumUser) {
                    playEpisode(episode, position);
                } else {
                    showAdsUnlockDialog(episode, position, true);
                }
            } else if (watchAdsToUnlock == 1 && p.rewardState != 1 && !premiumUser) {
                showAdsUnlockDialog(episode, position, true);
            } else if (watchAdsToUnlock == 0 && p.rewardState == 0) {
                playEpisode(episode, position);
            } else if (premiumUser && p.rewardState == 0) {
                playEpisode(episode, position);
            } else {
                DialogUtils.showPremiumRequired(p.context);
            }
        }

        /**
         * The unlock dialog: watch a rewarded ad (then play when {@code stream} is true, else
         * download) or go premium.
         */
        public void showAdsUnlockDialog(Episode episode, int position, boolean stream) {
            Dialog dialog = new Dialog(presenter.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_subscribe);
            dialog.setCancelable(false);
            dialog.findViewById(R.id.view_watch_ads_to_play)
                    .setOnClickListener(new RewardedAdClickListener3(this, episode, position, stream, dialog));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActionClickListener3(0, this, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            showSheet(dialog);
        }

        /**
         * Plays an episode once access is granted: the user picks a server when server selection
         * is on, otherwise the first server is used.
         */
        public void playEpisode(Episode episode, int position) {
            DetailsPresenter2 p = presenter;
            List<EpisodeFile> videos = episode.getVideos();
            if (videos == null || videos.isEmpty()) {
                DialogUtils.showNoStreamAvailable(p.context);
                return;
            }
            CastSession session = currentCastSession(p.context);
            ServerSelectListener serverListener = new ServerSelectListener(position, session, this, episode);
            if (p.settingsManager.getSettings().getServerDialogSelection() == 1) {
                String[] servers = new String[videos.size()];
                for (int i = 0; i < videos.size(); i++) {
                    EpisodeFile video = videos.get(i);
                    servers[i] = p.settingsManager.getSettings().getShowServerLang() == 1
                            ? video.getServer() + " - " + video.getLang() : video.getServer();
                }
                new AlertDialog.Builder(p.context)
                        .setTitle(R.string.seriedetails_select_server)
                        .setCancelable(true)
                        .setItems(servers, serverListener)
                        .show();
            } else {
                serverListener.onClick(null, 0);
            }
        }

        /** Plays the episode after a rewarded ad (see {@link #playEpisode(Episode, int)}). */
        public void loadEpisode(Episode episode, int position) {
            playEpisode(episode, position);
        }

        /** Plays the episode after a rewarded ad (see {@link #playEpisode(Episode, int)}). */
        public void playEpisodeAt(Episode episode, int position) {
            playEpisode(episode, position);
        }

        /** Plays the episode after a rewarded ad (see {@link #playEpisode(Episode, int)}). */
        public void downloadAfterReward(Episode episode, int position) {
            playEpisode(episode, position);
        }

        /**
         * Opens {@code link} of the episode's {@code file} in the app's own player. Header and
         * user agent go into the settings only when the file has them.
         */
        public void playEpisode(int position, String link, Episode episode, EpisodeFile file) {
            DetailsPresenter2 p = presenter;
            if (file.getHeader() != null && !file.getHeader().isEmpty()) {
                p.settingsManager.getSettings().setHeader(file.getHeader());
            }
            if (file.getUserAgent() != null && !file.getUserAgent().isEmpty()) {
                p.settingsManager.getSettings().setUserAgent(file.getUserAgent());
            }
            String label = "S0" + p.seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
            String episodeId = String.valueOf(episode.getId());
            String rating = episode.getVoteAverage();
            float voteAverage = rating != null && !rating.isEmpty() ? Float.parseFloat(rating) : 0f;
            String backdrop = p.media != null ? p.media.getBackdropPath() : p.posterPath;
            MediaRequestBuilder model = MediaRequestBuilder.create(p.serieId, null, file.getServer(), "1", label, link,
                    episode.getStillPath(), null, episode.getId(), p.seasonNumber, episodeId, p.seasonId,
                    episode.getName(), p.seasonNumber, position, episodeId, p.rewardState, file.getHls(),
                    p.imdbExternalId, backdrop, episode.getHasRecap(), episode.getRecapStartIn(), p.mediaGenre,
                    p.serieName, voteAverage, file.getDrmUuid(), file.getDrmLicenceUri(), file.getDrm());
            Intent intent = new Intent(p.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", model);
            intent.putExtra("movie", p.media);
            p.context.startActivity(intent);
        }

        /** Same as {@link #playEpisode(int, String, Episode, EpisodeFile)}. */
        public void playStream(int position, String link, Episode episode, EpisodeFile file) {
            playEpisode(position, link, episode, file);
        }

        /** Same as {@link #playEpisode(int, String, Episode, EpisodeFile)}. */
        public void startPlayback(int position, String link, Episode episode, EpisodeFile file) {
            playEpisode(position, link, episode, file);
        }

        /** Same as {@link #playEpisode(int, String, Episode, EpisodeFile)}. */
        public void startStream(int position, String link, Episode episode, EpisodeFile file) {
            playEpisode(position, link, episode, file);
        }

        /** Same as {@link #playEpisode(int, String, Episode, EpisodeFile)}. */
        public void startStreaming(int position, String link, Episode episode, EpisodeFile file) {
            playEpisode(position, link, episode, file);
        }

        /**
         * Sends the episode to the cast session: a popup on the row offers to play it now or queue
         * it (CastQueueMenuListener2).
         */
        public void castEpisode(Episode episode, CastSession session, String link) {
            DetailsPresenter2 p = presenter;
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(MediaMetadata.KEY_TITLE,
                    p.serieName + " : S0" + p.seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName());
            metadata.putString(MediaMetadata.KEY_SUBTITLE, episode.getName());
            if (episode.getStillPath() != null) {
                metadata.addImage(new WebImage(Uri.parse(episode.getStillPath())));
            }
            MediaInfo mediaInfo = new MediaInfo.Builder(link)
                    .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setMetadata(metadata)
                    .build();
            RemoteMediaClient remoteMediaClient = session.getRemoteMediaClient();
            if (remoteMediaClient == null) {
                Toast.makeText(p.context, R.string.seriedetails_cast_unavailable, Toast.LENGTH_SHORT).show();
                return;
            }
            PopupMenu popupMenu = new PopupMenu(p.context, binding.optionsButton);
            popupMenu.getMenuInflater().inflate(R.menu.popup_add_to_queue, popupMenu.getMenu());
            CastQueueMenuListener2 listener = new CastQueueMenuListener2(this, mediaInfo, remoteMediaClient);
            popupMenu.setOnMenuItemClickListener(listener::onMenuItemClick);
            popupMenu.show();
        }

        /** Same as {@link #castEpisode}. */
        public void startCasting(Episode episode, CastSession session, String link) {
            castEpisode(episode, session, link);
        }

        /** Same as {@link #castEpisode}. */
        public void startCast(Episode episode, CastSession session, String link) {
            castEpisode(episode, session, link);
        }

        /** The row's download button, once login and availability are checked: the download gate. */
        public void downloadEpisode(Episode episode, int position) {
            new DownloadClickListener2(this, episode, position).onClick(binding.downloadButton);
        }

        /** The cast session connected now, or null. */
        static CastSession currentCastSession(Context context) {
            return CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
        }
    }
}
