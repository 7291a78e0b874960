package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import com.vungle.warren.Vungle;

import java.util.List;

import app.databinding.ItemResumeBinding;
import app.payment2.ViewUtils;
import controller.PlayerController;
import episodes.Episode;
import episodes.EpisodeFile;
import androidx.lifecycle.LiveData;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import mainthread.MainScheduler;
import repository.AdManager;
import requests.MediaRequestBuilder;
import schedulers.IoScheduler;
import settings.AdConfig2;
import settings.ApiConfig;
import settings.AppSettings;
import video.resolver.VideoResolver;

/**
 * The episode list shown inside the player whose rows are gated by the unlock rules (PlayClickListener):
 * a row plays at once, asks for an unlock ad (RewardAdClickListener, type 0) or shows the premium
 * dialog. A played row picks its stream (StreamSourceDialogListener) and starts it in the player,
 * then records a History entry. Like EpisodeAdapter2, it casts the context to EasyPlexMainPlayer.
 * It also holds the settings that name the ad network and its placements, the AppLovin interstitial
 * it keeps loaded, and the resolver of the source picked last (SourceSelectionDialogListener). The
 * player builds it per season as an EpisodeAdapter.
 */
public class StreamSourceFragment extends SourceLinkOwner {

    public final AppSettings settings;
    /** The same settings, under the name the source-selection dialog reads. */
    public final AppSettings settingsManager;

    /** The AppLovin interstitial prepared on the first bind; null for the other networks. */
    public MaxInterstitialAd maxInterstitialAd;

    /** The resolver of the source picked last; each resolvable pick replaces it. */
    public VideoResolver videoResolver;

    /** The genre of the show the list belongs to, passed on with a picked source. */
    public String genreName;

    public final String userId;
    public final String seasonNumber;
    public final String showTitle;
    public final String mediaType;
    public final PlayerHost playerActivity;
    /** The signed-in user (token for the login gate). */
    public final AdConfig2 session;
    /** The user's premium state (com.applovin.impl.sdk.ad.r_2.b). */
    public final ApiConfig apiConfig;
    public final AdManager repository;
    public List<Episode> items;

    /** Set once the interstitial of the configured network is prepared; cleared when a row plays. */
    public boolean adInitialized;
    public History history;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** The pending resume requests of the bound rows. */
    private final CompositeDisposable resumeRequests = new CompositeDisposable();

    public StreamSourceFragment(String userId, String seasonNumber, String showTitle, String mediaType, PlayerHost playerActivity, ApiConfig apiConfig, AppSettings settings, AdConfig2 session, AdManager repository, Context context) {
        super(context);
        this.settings = settings;
        this.settingsManager = settings;
        this.userId = userId;
        this.seasonNumber = seasonNumber;
        this.showTitle = showTitle;
        this.mediaType = mediaType;
        this.title = showTitle;
        this.playerActivity = playerActivity;
        this.apiConfig = apiConfig;
        this.session = session;
        this.repository = repository;
    }

    /** The episodes shown; null until a list is assigned. */
    protected List<Episode> episodes() {
        return items;
    }

    @Override
    public int getItemCount() {
        List<Episode> episodes = episodes();
        return episodes != null ? episodes.size() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MovieViewHolder(ItemResumeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        MovieViewHolder holder = (MovieViewHolder) viewHolder;
        Episode episode = episodes().get(position);
        ItemResumeBinding binding = holder.binding;

        ViewUtils.loadImage(context, episode.getStillPath(), binding.episodeImage);

        // The interstitial of the configured network is prepared once per play.
        if (!adInitialized) {
            String adNetwork = settings.getSettings().getDefaultNetworkAds();
            if (context.getString(R.string.vungle).equals(adNetwork)) {
                Vungle.loadAd(settings.getSettings().getVungleInterstitialPlacement(), new VungleLoadCallback());
            } else if (context.getString(R.string.applovin).equals(adNetwork)) {
                maxInterstitialAd = new MaxInterstitialAd(settings.getSettings().getApplovinInterstitialUnitId(), (EasyPlexMainPlayer) context);
                maxInterstitialAd.loadAd();
            } else if (context.getString(R.string.ironsource).equals(adNetwork) && settings.getSettings().getIronsourceAppKey() != null) {
                IronSource.init(context, settings.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
            } else if (context.getString(R.string.appodeal).equals(adNetwork) && settings.getSettings().getAppodealAppKey() != null) {
                Appodeal.initialize((EasyPlexMainPlayer) context, settings.getSettings().getAppodealAppKey(), Appodeal.INTERSTITIAL, new AppodealInitCallback(0));
            }
            adInitialized = true;
        }

        binding.episodeTitle.setText(episode.getName());
        binding.episodeNumber.setText(episode.getEpisodeNumber() + " -");
        binding.episodeOverview.setText(episode.getOverview());

        // Resume progress comes from the local database when resumeOffline is 1, otherwise from
        // the API; both are drawn by ResumeObserver.
        ResumeObserver resumeObserver = new ResumeObserver(holder, episode);
        if (holder.resumeSource != null) {
            holder.resumeSource.removeObserver(holder.resumeObserver);
            holder.resumeSource = null;
        }
        if (holder.resumeRequest != null) {
            resumeRequests.remove(holder.resumeRequest);
            holder.resumeRequest = null;
        }
        if (settings.getSettings().getResumeOffline() == 1) {
            holder.resumeSource = repository.resumeDao.findById(episode.getId());
            holder.resumeObserver = resumeObserver;
            holder.resumeSource.observe((EasyPlexMainPlayer) context, resumeObserver);
        } else {
            holder.resumeRequest = repository.apiService.getMovieResume(String.valueOf(episode.getId()), settings.getSettings().token)
                    .subscribeOn(IoScheduler.IO).observeOn(MainScheduler.mainThread())
                    .subscribe(resumeObserver::onChanged, error -> resumeObserver.onChanged(null));
            resumeRequests.add(holder.resumeRequest);
        }

        binding.episodeCard.setOnClickListener(new PlayClickListener(holder, episode, position));
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        adInitialized = false;
        resumeRequests.clear();
        Appodeal.destroy(Appodeal.INTERSTITIAL);
    }

    /**
     * A row: its binding and the playback of its episode, directly or once an unlock ad is over
     * (the reward-flow ad callbacks, MaxInterstitialListener, VungleRewardListener2, ..., call
     * launchEpisode).
     */
    public final class MovieViewHolder extends RecyclerView.ViewHolder {
        public final ItemResumeBinding binding;
        public final StreamSourceFragment fragment = StreamSourceFragment.this;
        /** The list of this row, as the ad callbacks name it. */
        public final StreamSourceFragment adapter = StreamSourceFragment.this;

        /** Read by AppodealInitCallback (kind 0) when Appodeal finished initialising; nothing changes it. */
        public static int initStatus;

        /** The resume source, observer and request of the episode bound last. */
        LiveData resumeSource;
        ResumeObserver resumeObserver;
        Disposable resumeRequest;

        public MovieViewHolder(@NonNull ItemResumeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** Called by the ad callbacks when the unlock ad is over: plays the episode. */
        public void launchEpisode(Episode episode, int position, Context context) {
            playEpisode(episode, position, context);
        }

        /**
         * Hides the episode panel, saves the history of the item playing and stops it, then plays
         * the picked stream: the user picks among all videos when the server dialog is on,
         * otherwise the first one plays.
         */
        public void playEpisode(Episode episode, int position, Context context) {
            adInitialized = false;
            ((EasyPlexMainPlayer) playerActivity).binding.frameEpisodes.setVisibility(View.GONE);
            EasyPlexMainPlayer activity = (EasyPlexMainPlayer) context;
            activity.persistWatchHistory();
            activity.stopPlayback();

            StreamSourceDialogListener streamPicker = new StreamSourceDialogListener(position, context, this, episode);
            if (settings.getSettings().getServerDialogSelection() == 1) {
                String[] labels = new String[episode.getVideos().size()];
                for (int i = 0; i < labels.length; i++) {
                    labels[i] = episode.getVideos().get(i).getServer() + " - " + episode.getVideos().get(i).getLanguage();
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                builder.setTitle(context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(labels, streamPicker);
                builder.show();
            } else {
                // The first video is used; it is not shown in a dialog.
                streamPicker.onClick(null, 0);
            }
        }

        /**
         * Builds the media request of the episode's stream {@code url}, plays it, then records a
         * History entry in the background.
         */
        public void startPlayback(int position, String url, Episode episode, EpisodeFile file) {
            PlayerController controller = ((EasyPlexMainPlayer) context).getPlayerController();
            String mediaTitle = "S0" + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
            MediaRequestBuilder media = MediaRequestBuilder.create(userId, null, file.getServer(), "1", mediaTitle, url,
                    episode.getStillPath(), null, episode.getTmdbId(), seasonNumber, file.getSourceInfo(),
                    showTitle, episode.getName(), mediaType, position, file.getSourceInfo(), controller.getPremium(),
                    file.getId(), controller.imdbId(), controller.getBackdrop(), episode.getRuntime(),
                    episode.getVoteCount(), controller.getGenre(), controller.getShowName(),
                    EpisodeAdapter2.parseRating(episode.getVoteAverage()), file.getQualityName(), file.getQualityValue(), file.getQualityRes());
            ((EasyPlexMainPlayer) context).playMedia(media);

            History entry = new History(userId, userId, episode.getStillPath(), mediaTitle, "", "");
            entry.setVoteAverage(EpisodeAdapter2.parseRating(episode.getVoteAverage()));
            entry.mediaName = controller.getMediaName();
            entry.setReleaseDate(controller.getBackdrop());
            entry.setTitle(mediaTitle);
            entry.setBackdropPath(episode.getStillPath());
            entry.episodeNumber = episode.getEpisodeNumber();
            entry.serieName = showTitle;
            entry.contentType = "1";
            entry.setMediaId(userId);
            entry.position = position;
            entry.episodeSourceInfo = file.getSourceInfo();
            entry.episodeName = episode.getName();
            entry.currentSourceInfo = file.getSourceInfo();
            entry.serieId = userId;
            entry.seasonNumber = seasonNumber;
            entry.mediaType = mediaType;
            entry.setPublishDate(controller.imdbId());
            entry.setQuality(controller.getPremium());
            if (apiConfig.getUser().getId() != null) {
                entry.userId = String.valueOf(apiConfig.getUser().getId());
            }
            history = entry;
            disposables.add(new CompletableFromAction(() -> repository.historyStore.insert(entry))
                    .subscribeOn(IoScheduler.IO).subscribe());
        }
    }
}
