package app.episode.dialogs;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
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
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.local.entity.Series;
import com.quavera.latinotv.data.model.featureds.Featured;
import com.quavera.latinotv.databinding.ItemFeaturedBinding;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;
import com.quavera.latinotv.ui.streaming.StreamingetailsActivity;

import java.util.ArrayList;
import java.util.List;

import app.home.HomeCallback;
import app.payment2.ViewUtils;
import episodes.Episode;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import links.MediaLink;
import repository.AdManager;
import repository.ReviewRepository;
import requests.MediaRequestBuilder;
import settings.ApiConfig;
import settings.AppSettings;
import ui.actions.ActionClickListener;
import ui.actions.MovieClickListener;
import video.resolver.VideoResolver;

/**
 * The home screen's featured carousel. Each page shows a featured title's poster and name and a
 * "My list" toggle (WatchlistClickListener). A tap on a page with a custom link opens that link
 * (ui.actions.ActionClickListener); any other page looks the title up (ui.actions.MovieClickListener
 * kind 1 -> FeaturedObserver) and opens it, after a rewarded ad when the title needs one
 * (loadAdAndPlay -> RewardedAdClickListener -> the ad network's callback -> playSerie / playMovie /
 * playAnime / playStreaming).
 */
public class FeaturedAdapter extends RecyclerView.Adapter<FeaturedAdapter.MediaDetailsHolder> {

    public Context context;
    public List<Featured> featuredList = new ArrayList<>();
    public final AdManager repository;
    public final AppSettings settings;
    public ApiConfig session;
    public ReviewRepository reviewRepository;
    public HomeCallback homeListener;
    public final CompositeDisposable disposables = new CompositeDisposable();

    /** Rewarded ads, one per network (RewardedAdClickListener shows the configured one). */
    public RewardedAd rewardedAd;
    public MaxRewardedAd applovinAd;
    public com.wortise.ads.rewarded.RewardedAd wortiseAd;

    /** Watchlist state of the last toggled title (WatchlistClickListener). */
    public boolean inWatchlist;
    public Series selectedSeries;

    /** The player request built last, and the name of the server picked for it. */
    public MediaRequestBuilder mediaKey;
    public String selectedName;
    /** Genre name of the title being played (sent with the player request). */
    public String genreName;

    /** App preferences ("wifi_check"), set by the screen. */
    public SharedPreferences preferences;
    /** Resolves host links to playable ones (MediaSourceClickListener2). */
    public VideoResolver videoResolver;
    /** The unlock dialog's countdown (MediaNextObserver). */
    public CountDownTimer countDownTimer;

    // The same collaborators under the names the featured row's listeners read.
    /** Same object as repository. */
    public final AdManager adManager;
    /** Same object as settings. */
    public final AppSettings settingsManager;
    /** Same object as session; kept in step with it when rows are bound. */
    public ApiConfig authManager;
    /** Playback request of the featured title being opened (set by its source chooser). */
    public MediaRequestBuilder mediaModel;
    /**
     * The token store; MediaNextObserver resets its ad count (prepare) before a premium user
     * plays the featured series.
     */
    public settings.AdConfig2 playbackHelper;
    /** Same object as settings (the server sheet's name for it). */
    public final AppSettings appConfig;

    public FeaturedAdapter(AdManager repository, AppSettings settings) {
        this.repository = repository;
        this.settings = settings;
        this.adManager = repository;
        this.settingsManager = settings;
        this.appConfig = settings;
    }

    @Override
    public int getItemCount() {
        return featuredList != null ? featuredList.size() : 0;
    }

    @NonNull
    @Override
    public MediaDetailsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        ItemFeaturedBinding binding = ItemFeaturedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MediaDetailsHolder(binding, this);
    }

    @Override
    public void onBindViewHolder(@NonNull MediaDetailsHolder holder, int position) {
        authManager = session;
        Featured featured = featuredList.get(position);
        holder.binding.featuredTitle.setText(featured.getTitle());
        ViewUtils.loadImage(context, featured.getPosterPath(), holder.binding.featuredImage);
        if (featured.getCustomLink() != null && !featured.getCustomLink().isEmpty()) {
            holder.binding.featuredLayout.setOnClickListener(new ActionClickListener(holder, featured, 1));
            holder.binding.button.setOnClickListener(new ActionClickListener(holder, featured, 1));
        } else {
            holder.binding.featuredLayout.setOnClickListener(new MovieClickListener(1, holder, featured));
            holder.binding.button.setOnClickListener(new MovieClickListener(1, holder, featured));
        }
        holder.binding.watchlistLayout.setOnClickListener(new WatchlistClickListener(holder, featured));
        if (position == 0 && rewardedAd == null) {
            holder.reloadAd();
        }
    }

    /** One page of the carousel; adapter is the carousel it belongs to. */
    public static final class MediaDetailsHolder extends RecyclerView.ViewHolder {

        public final ItemFeaturedBinding binding;
        public final FeaturedAdapter adapter;
        /** The same carousel as adapter (callers use both names). */
        public final FeaturedAdapter outer;

        public MediaDetailsHolder(@NonNull ItemFeaturedBinding binding, FeaturedAdapter adapter) {
            super(binding.getRoot());
            this.binding = binding;
            this.adapter = adapter;
            this.outer = adapter;
        }

        /**
         * A page of the home carousel (ProfileAdapter) as a page of a featured carousel over the
         * same collaborators, for the featured title's handlers (MediaNextObserver).
         */
        public static MediaDetailsHolder of(ProfileAdapter.ProfileViewHolder page) {
            ProfileAdapter home = page.adapter;
            FeaturedAdapter featured = new FeaturedAdapter(home.repository, home.appConfig);
            featured.context = home.context;
            featured.preferences = home.preferences;
            featured.session = home.userManager;
            featured.authManager = home.userManager;
            featured.playbackHelper = home.sessionManager;
            featured.reviewRepository = home.reviewRepository;
            featured.homeListener = home.listener;
            featured.genreName = home.genreName;
            featured.videoResolver = home.videoResolver;
            featured.featuredList = home.featuredList;
            return new MediaDetailsHolder(page.binding, featured);
        }

        /** The carousel this page belongs to. */
        public FeaturedAdapter getAdapter() {
            return adapter;
        }

        /**
         * Plays a link of the series' first episode in the in-app player, with the episode's
         * details as the source chooser (MediaSourceClickListener2) gathered them; index is the
         * episode video the link belongs to. The request is kept in the carousel's mediaModel.
         */
        public void playEpisodeLink(Media media, int index, String url, String title, String stillPath, Integer episodeCode,
                String seasonNumber, String currentEpisodeId, String seasonId, String episodeName, String currentSeason,
                String episodeId, String backdropPath, Integer skipRecapStart, Integer hasRecap, float voteAverage) {
            episodes.EpisodeFile video = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index);
            adapter.mediaModel = MediaRequestBuilder.build(media.getId(), null, video.getServer(), "anime", title, url, stillPath, null,
                    episodeCode, seasonNumber, currentEpisodeId, seasonId, episodeName, currentSeason, null, episodeId, media.getPremium(),
                    video.getHls(), null, backdropPath, skipRecapStart, hasRecap, adapter.genreName, media.getName(), voteAverage,
                    video.getDrmUuid(), video.getDrmLicenseUri(), video.getDrm());
            Intent intent = new Intent(adapter.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", adapter.mediaModel);
            intent.putExtra("movie", media);
            adapter.context.startActivity(intent);
        }

        /**
         * The resolver callback of the picked video of this page's series' first episode when it
         * is on a supported host (MediaSourceClickListener2): several qualities are offered by
         * label first; the resolved link then plays on the connected cast device when there is
         * one, in the in-app player otherwise (with the episode's details).
         */
        public static final class StreamRequestListener implements VideoResolver.Listener {
            public final MediaDetailsHolder holder;
            public final CastSession session;
            public final Media media;
            public final int index;
            final String title, stillPath, seasonNumber, currentEpisodeId, seasonId, episodeName, currentSeason, episodeId, backdropPath;
            final Integer episodeCode, skipRecapStart, hasRecap;
            final float voteAverage;

            public StreamRequestListener(MediaDetailsHolder holder, CastSession session, Media media, int index, String title, String stillPath,
                    Integer episodeCode, String seasonNumber, String currentEpisodeId, String seasonId, String episodeName, String currentSeason,
                    String episodeId, String backdropPath, Integer skipRecapStart, Integer hasRecap, float voteAverage) {
                this.holder = holder;
                this.session = session;
                this.media = media;
                this.index = index;
                this.title = title;
                this.stillPath = stillPath;
                this.episodeCode = episodeCode;
                this.seasonNumber = seasonNumber;
                this.currentEpisodeId = currentEpisodeId;
                this.seasonId = seasonId;
                this.episodeName = episodeName;
                this.currentSeason = currentSeason;
                this.episodeId = episodeId;
                this.backdropPath = backdropPath;
                this.skipRecapStart = skipRecapStart;
                this.hasRecap = hasRecap;
                this.voteAverage = voteAverage;
            }

            @Override
            public void onSuccess(ArrayList<quality.QualityItem> qualities, boolean multiple) {
                if (multiple && qualities.size() > 1) {
                    CharSequence[] labels = new CharSequence[qualities.size()];
                    for (int i = 0; i < labels.length; i++) {
                        labels[i] = qualities.get(i).quality;
                    }
                    new AlertDialog.Builder(holder.adapter.context, R.style.MyAlertDialogTheme)
                            .setTitle(holder.adapter.context.getString(R.string.select_qualities))
                            .setCancelable(true)
                            .setItems(labels, (dialog, which) -> play(qualities.get(which).url))
                            .show();
                } else {
                    play(qualities.get(0).url);
                }
            }

            void play(String url) {
                if (session != null && session.isConnected()) {
                    holder.castEpisode(media.getSeasons().get(0).getEpisodes().get(0), session, url, media);
                } else {
                    holder.playEpisodeLink(media, index, url, title, stillPath, episodeCode, seasonNumber, currentEpisodeId, seasonId,
                            episodeName, currentSeason, episodeId, backdropPath, skipRecapStart, hasRecap, voteAverage);
                }
            }

            @Override
            public void onError() {
                Toast.makeText(holder.adapter.context, R.string.error, Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * The resolver callback of this page's series when its first episode's host link is
         * resolved: the server sheet it sets up (ServerClickListener) reaches the page as
         * {@code mediaHolder}.
         */
        public abstract static class StreamResolveListener implements VideoResolver.Listener {
            public final MediaDetailsHolder mediaHolder;

            protected StreamResolveListener(MediaDetailsHolder mediaHolder) {
                this.mediaHolder = mediaHolder;
            }
        }

        /**
         * The resolver callback of this page's anime when its link is resolved: the server sheet
         * it sets up (AnimeServerClickListener) reaches the page as {@code outer}.
         */
        public abstract static class LinkListener implements VideoResolver.Listener {
            public final MediaDetailsHolder outer;

            protected LinkListener(MediaDetailsHolder outer) {
                this.outer = outer;
            }
        }

        /**
         * The resolver callback of this page's title when its stream links are offered: the
         * player and cast buttons it sets up (StreamPlayClickListener, CastStreamClickListener)
         * reach the page as {@code holder}.
         */
        public abstract static class ItemHolder implements VideoResolver.OnResolvedListener {
            public final MediaDetailsHolder holder;

            protected ItemHolder(MediaDetailsHolder holder) {
                this.holder = holder;
            }
        }

        /**
         * Result of the online "remove from my list" request of this page (WatchlistClickListener):
         * the carousel remembers the title is no longer listed and says so. The icon was switched
         * when the request started; an error puts it back and is reported to the user.
         */
        public static final class WatchlistRemoveObserver implements io.reactivex.rxjava3.core.Observer<Object> {
            public final MediaDetailsHolder holder;

            public WatchlistRemoveObserver(MediaDetailsHolder holder) {
                this.holder = holder;
            }

            @Override
            public void onSubscribe(@NonNull io.reactivex.rxjava3.disposables.Disposable d) {
            }

            @Override
            public void onNext(@NonNull Object result) {
                FeaturedAdapter adapter = holder.adapter;
                adapter.inWatchlist = false;
                Toast.makeText(adapter.context, R.string.remove_watch_list, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // The title is still listed: the icon switched at the start is put back.
                holder.binding.watchlistIcon.setImageResource(R.drawable.ic_in_favorite);
                Toast.makeText(holder.adapter.context, R.string.error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
            }
        }

        /**
         * Result of the online "add to my list" request of this page (WatchlistClickListener): the
         * carousel remembers the title is listed and says so.
         */
        public static final class WatchlistAddObserver implements io.reactivex.rxjava3.core.Observer<Object> {
            public final MediaDetailsHolder holder;

            public WatchlistAddObserver(MediaDetailsHolder holder) {
                this.holder = holder;
            }

            @Override
            public void onSubscribe(@NonNull io.reactivex.rxjava3.disposables.Disposable d) {
            }

            @Override
            public void onNext(@NonNull Object result) {
                FeaturedAdapter adapter = holder.adapter;
                adapter.inWatchlist = true;
                Toast.makeText(adapter.context, R.string.added_to_watchlist, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // The title was not added: the icon switched at the start is put back.
                holder.binding.watchlistIcon.setImageResource(R.drawable.add_from_queue);
                Toast.makeText(holder.adapter.context, R.string.error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
            }
        }

        /** Loads an AdMob rewarded ad into adapter.rewardedAd (after the previous one was used). */
        public void reloadAd() {
            String unitId = adapter.settings != null ? adapter.settings.getSettings().getAdmobRewardUnitId() : null;
            if (unitId == null || adapter.context == null) {
                return;
            }
            RewardedAd.load(adapter.context, unitId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull RewardedAd ad) {
                    adapter.rewardedAd = ad;
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    adapter.rewardedAd = null;
                }
            });
        }

        /**
         * Asks the user to watch a rewarded ad to open the title; the ad network's callback then
         * opens it by type ("serie", "movie", "anime" or "streaming").
         */
        public static void loadAdAndPlay(final Media media, final String type, final MediaDetailsHolder holder) {
            final AlertDialog dialog = new AlertDialog.Builder(holder.adapter.context)
                    .setTitle(R.string.dialogs_adapters_unlock_title)
                    .setMessage(R.string.dialogs_adapters_unlock_message)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(R.string.dialogs_adapters_watch_ad, null)
                    .create();
            dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setOnClickListener(new RewardedAdClickListener(holder, media, type, dialog)));
            dialog.show();
        }

        public void playSerie(Media media) {
            open(SerieDetailsActivity.class, media);
        }

        public void playMovie(Media media) {
            open(MovieDetailsActivity.class, media);
        }

        public void playAnime(Media media) {
            open(AnimeDetailsActivity.class, media);
        }

        public void playStreaming(Media media) {
            open(StreamingetailsActivity.class, media);
        }

        /** The Facebook interstitial's end: the same as the rewarded ads' play* calls. */
        public void showSerie(Media media) {
            playSerie(media);
        }

        public void showMovie(Media media) {
            playMovie(media);
        }

        public void showAnime(Media media) {
            playAnime(media);
        }

        public void showStreaming(Media media) {
            playStreaming(media);
        }

        /** Opens the title's details screen (the title goes in extra "movie"). */
        void open(Class<?> screen, Media media) {
            Intent intent = new Intent(adapter.context, screen);
            intent.putExtra("movie", media);
            adapter.context.startActivity(intent);
        }

        /**
         * Plays an episode of the title on the connected cast device: "Serie : E{n} : episode" as
         * title, the episode still as image.
         */
        public void castEpisode(Episode episode, CastSession castSession, String link, Media media) {
            RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
            if (remoteMediaClient == null) {
                Toast.makeText(adapter.context, R.string.dialogs_adapters_cast_unavailable, Toast.LENGTH_SHORT).show();
                return;
            }
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(MediaMetadata.KEY_TITLE, media.getName() + " : E" + episode.getEpisodeNumber() + " : " + episode.getName());
            metadata.putString(MediaMetadata.KEY_SUBTITLE, episode.getName());
            if (episode.getStillPath() != null) {
                metadata.addImage(new WebImage(Uri.parse(episode.getStillPath())));
            }
            MediaInfo mediaInfo = new MediaInfo.Builder(link)
                    .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setMetadata(metadata)
                    .build();
            MediaQueueItem item = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).build();
            remoteMediaClient.queueLoad(new MediaQueueItem[]{item}, 0, MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
        }

        /** Starts the in-app player on the title's first video link. */
        public void openStream(Media media) {
            List<MediaLink> videos = media.getVideos();
            MediaLink link = videos != null && !videos.isEmpty() ? videos.get(0) : null;
            if (link == null || link.getLink() == null) {
                Toast.makeText(adapter.context, R.string.dialogs_adapters_stream_unavailable, Toast.LENGTH_SHORT).show();
                return;
            }
            adapter.selectedName = link.getServer();
            adapter.mediaKey = MediaRequestBuilder.create(media.getId(), media.getImdbExternalId(), link.getServer(), "0", media.getName(), link.getLink(),
                    media.getBackdropPath(), null, null, null, null, null, null, null, 0, null, media.getPremium(), null, media.getImdbExternalId(),
                    media.getBackdropPath(), 0, 0, media.getGenreWithName(), media.getName(), media.getVoteAverage(), null, null, null);
            Intent intent = new Intent(adapter.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", adapter.mediaKey);
            adapter.context.startActivity(intent);
        }
    }
}
