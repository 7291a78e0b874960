package app.episode.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import app.ads.MediaClickListener;
import app.payment2.ViewUtils;
import databinding.ItemLastestEpisodesBinding;
import downloads.DownloadTrack;
import episodes.Episode;
import episodes.EpisodeFile;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import repository.AdManager;
import repository.Analytics;
import requests.MediaRequestBuilder;
import settings.AdConfig2;
import settings.ApiConfig;
import settings.AppSettings;

/**
 * The home screen's row of latest episodes. Each row shows the episode still, "Serie : S0xEy : name"
 * and the rating; a tap on the row opens the episode's screen (EpisodeDetailsActivity), and its play
 * button (app.ads.MediaClickListener kind 1) checks stream access and then plays the episode, or
 * offers the unlock / premium dialogs. The first bound row loads the AdMob rewarded ad
 * that the unlock dialog can show.
 *
 * <p>The home screen fills the public fields (context, episodes, settings, repository, userManager,
 * sessionManager, analytics) before notifyDataSetChanged.
 */
public class LatestEpisodeAdapter extends RecyclerView.Adapter<LatestEpisodeAdapter.SearchViewHolder> {

    public Context context;
    public List<LatestEpisodes> episodes = new ArrayList<>();
    public AppSettings settings;
    /**
     * The settings under the name the home data observer fills; copied to settings when rows are
     * bound, so both names hold the same settings.
     */
    public AppSettings appConfig;
    /** The settings in use (settings, or appConfig once the home screen set it), for the row handlers. */
    public AppSettings appSettings;
    /** Image options of the home tab (card style, badges), when the home screen builds the row. */
    public app.payment2.ImageLoader imageLoader;
    /** Same object as settings, under the name the episode option listeners read (synced when rows are bound). */
    public AppSettings settingsManager;
    /** Same object as userManager, under the name the episode click listener reads (synced when rows are bound). */
    public ApiConfig apiConfig;
    /** Name of the serie of the episode being opened (set by the episode option listener). */
    public String serieName;
    public AdManager repository;
    /** Same objects as repository and analytics, under the names the episode row's click reads (synced when rows are bound). */
    public AdManager mediaRepository;
    public Analytics animeRepository;
    public ApiConfig userManager;
    public AdConfig2 sessionManager;
    public Analytics analytics;

    /** Rewarded ads of the unlock dialog (ui.actions.RewardedAdClickListener), one per network. */
    public RewardedAd admobRewardedAd;
    public MaxRewardedAd applovinRewardedAd;
    public com.wortise.ads.rewarded.RewardedAd wortiseRewardedAd;

    /** The unlock dialog's countdown (set by app.ads.MediaClickListener). */
    public CountDownTimer countDownTimer;

    public final CompositeDisposable disposables = new CompositeDisposable();

    /** Whether the rewarded ad was already requested (done once, on the first bound row). */
    boolean adsRequested;

    public LatestEpisodeAdapter() {
    }

    /** The home tab's form: the row shares the tab's image options. */
    public LatestEpisodeAdapter(app.payment2.ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    @Override
    public int getItemCount() {
        return episodes != null ? episodes.size() : 0;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLastestEpisodesBinding binding = ItemLastestEpisodesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SearchViewHolder(binding, this);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, int position) {
        LatestEpisodes episode = episodes.get(position);
        if (appConfig != null) {
            settings = appConfig;
        }
        settingsManager = settings;
        apiConfig = userManager;
        mediaRepository = repository;
        animeRepository = analytics;
        appSettings = settings;
        if (!adsRequested) {
            adsRequested = true;
            holder.loadRewardedAd();
        }
        ViewUtils.loadImage(context, episode.getEpisodeImage(), holder.binding.episodeImage);
        holder.binding.episodeTitle.setText(episode.getName() + " : " + episodeLabel(episode));
        // The bar has 5 stars for a rating out of 10.
        holder.binding.ratingBar.setRating(episode.getRating() / 2);
        holder.binding.ratingValue.setText(String.valueOf(episode.getRating()));
        // The row opens the episode's screen (EpisodeDetailsActivity); its play button plays it.
        holder.binding.episodeLayout.setOnClickListener(v -> context.startActivity(
                new Intent(context, com.quavera.latinotv.ui.seriedetails.EpisodeDetailsActivity.class).putExtra("movie", episode)));
        holder.binding.playButton.setOnClickListener(new MediaClickListener(holder, episode, 1));
    }

    /** "S0{season}E{episode} : {episode name}", the label the player and history show. */
    static String episodeLabel(LatestEpisodes episode) {
        return "S0" + episode.getSeasonNumber() + "E" + episode.getEpisodeNumber() + " : " + episode.getEpisodeName();
    }

    /** One latest-episode row; adapter is the list it belongs to. */
    public static final class SearchViewHolder extends StreamEpisodeAdapter.StreamViewHolder {

        public final ItemLastestEpisodesBinding binding;
        public final LatestEpisodeAdapter adapter;
        /** The same list as adapter (callers use both names). */
        public final LatestEpisodeAdapter outer;
        public final LatestEpisodeAdapter owner;
        /** The same list once more, as the player-sheet buttons (app.ads2.StreamPlayerClickListener) name it. */
        public final LatestEpisodeAdapter this$0;

        public SearchViewHolder(@NonNull ItemLastestEpisodesBinding binding, LatestEpisodeAdapter adapter) {
            super(binding.getRoot());
            this.binding = binding;
            this.adapter = adapter;
            this.outer = adapter;
            this.this$0 = adapter;
            this.owner = adapter;
        }

        @Override
        public LatestEpisodeAdapter getAdapter() {
            return adapter;
        }

        /** Loads an AdMob rewarded ad into adapter.admobRewardedAd while none is held. */
        public void loadRewardedAd() {
            if (adapter.admobRewardedAd != null || adapter.settings == null) {
                return;
            }
            String unitId = adapter.settings.getSettings().getAdmobRewardUnitId();
            if (unitId == null) {
                return;
            }
            RewardedAd.load(adapter.context, unitId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                    adapter.admobRewardedAd = rewardedAd;
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    adapter.admobRewardedAd = null;
                }
            });
        }

        /**
         * Plays the episode: its video links are requested; one link plays at once, several are
         * offered in a server picker first. No link shows the "not available" message.
         */
        public void playLatestEpisode(final LatestEpisodes episode) {
            adapter.disposables.add(adapter.repository.getEpisode(String.valueOf(episode.getEpisodeId()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(track -> onEpisodeLinks(episode, track),
                            error -> Toast.makeText(adapter.context, R.string.dialogs_adapters_stream_unavailable, Toast.LENGTH_SHORT).show()));
        }

        void onEpisodeLinks(final LatestEpisodes episode, DownloadTrack track) {
            final List<EpisodeFile> videos = new ArrayList<>();
            if (track != null && !track.getEpisodes().isEmpty()) {
                Episode first = track.getEpisodes().get(0);
                if (first.getVideos() != null) {
                    videos.addAll(first.getVideos());
                }
            }
            if (videos.isEmpty()) {
                Toast.makeText(adapter.context, R.string.dialogs_adapters_stream_unavailable, Toast.LENGTH_SHORT).show();
                return;
            }
            if (videos.size() == 1) {
                openEpisode(this, episode, videos.get(0).getLink());
                return;
            }
            String[] names = new String[videos.size()];
            for (int i = 0; i < names.length; i++) {
                EpisodeFile file = videos.get(i);
                String server = file.getServer() != null ? file.getServer() : adapter.context.getString(R.string.dialogs_adapters_server, i + 1);
                names[i] = file.getLang() != null ? server + " - " + file.getLang() : server;
            }
            new AlertDialog.Builder(adapter.context)
                    .setTitle(R.string.dialogs_adapters_select_server)
                    .setItems(names, (DialogInterface dialog, int which) -> openEpisode(this, episode, videos.get(which).getLink()))
                    .show();
        }

        /** The built-in player's form of the episode sheet: same as {@link #openEpisode}. */
        public static void startPlayer(SearchViewHolder holder, LatestEpisodes episode, String link) {
            openEpisode(holder, episode, link);
        }

        /** The built-in player button of the episode sheet (app.ads2.VideoAppClickListener): same as {@link #openEpisode}. */
        public static void streamLatestEpisode(SearchViewHolder holder, LatestEpisodes episode, String link) {
            openEpisode(holder, episode, link);
        }

        /** Plays the episode's link on the connected cast device (StreamViewHolder.castEpisode). */
        public static void startCasting(SearchViewHolder holder, LatestEpisodes episode, String link) {
            castEpisode(holder, episode, link);
        }

        /** Starts the in-app player on this episode with the given video link. */
        public static void openEpisode(SearchViewHolder holder, LatestEpisodes episode, String link) {
            LatestEpisodeAdapter adapter = holder.adapter;
            if (link == null || link.isEmpty()) {
                Toast.makeText(adapter.context, R.string.dialogs_adapters_stream_unavailable, Toast.LENGTH_SHORT).show();
                return;
            }
            String label = episodeLabel(episode);
            MediaRequestBuilder request = MediaRequestBuilder.create(String.valueOf(episode.getMediaId()), episode.getExternalId(), null, "1", label, link,
                    episode.getEpisodeImage(), null, episode.getEpisodeId(), String.valueOf(episode.getSeasonNumber()), String.valueOf(episode.getEpisodeId()),
                    String.valueOf(episode.getSeasonId()), episode.getEpisodeName(), String.valueOf(episode.getSeasonNumber()), holder.getAdapterPosition(),
                    String.valueOf(episode.getEpisodeId()), episode.getPremium(), episode.getHls(), episode.getExternalId(), episode.getBackdrop(), 0, 0,
                    episode.getGenre(), episode.getName(), episode.getRating(), episode.getDrmUuid(), episode.getDrmLicenseUri(), episode.getDrm());
            Intent intent = new Intent(adapter.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", request);
            adapter.context.startActivity(intent);
        }
    }
}
