package app.episode.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Animes;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.model.featureds.Featured;
import com.quavera.latinotv.databinding.ItemFeaturedBinding;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;
import com.quavera.latinotv.ui.streaming.StreamingetailsActivity;

import java.util.ArrayList;
import java.util.List;

import app.ads.MultiClickListener;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.details.DispatchClickListener;
import app.home.HomeFragment2;
import app.payment2.DialogUtils;
import app.payment2.ViewUtils;
import links.MediaLink;
import managers.AnalyticsTracker;
import repository.AdManager;
import repository.Analytics;
import repository.MediaRepository;
import repository.ReviewRepository;
import requests.MediaRequestBuilder;
import settings.AdConfig2;
import settings.ApiConfig;
import settings.AppSettings;

/**
 * The featured carousel at the top of the home screen (HomeDataObserver fills it and sets it on
 * featuredRecyclerView). Each page shows a featured title's poster and name:
 * <ul>
 * <li>a "Streaming" title asks for its stream links (app.ads.MultiClickListener, login gate first);</li>
 * <li>a title with a custom link opens that link;</li>
 * <li>any other title is looked up by its featured id and opened
 * (app.details.DispatchClickListener -> FeaturedMediaCallback).</li>
 * </ul>
 */
public class ProfileAdapter extends RecyclerView.Adapter<ProfileAdapter.ProfileViewHolder> {

    public List<Featured> featuredList = new ArrayList<>();
    public Context context;
    public SharedPreferences preferences;
    public AdManager repository;
    public ApiConfig userManager;
    public AppSettings appConfig;
    public AdConfig2 sessionManager;
    public Analytics analytics;
    public ReviewRepository reviewRepository;
    public HomeFragment2 fragment;
    /** The settings once more, as the featured rows' click handlers name them. */
    public AppSettings settings;
    public AppSettings userState;
    /** The home tab, which schedules the carousel's auto scroll again (set with fragment). */
    public app.home.HomeCallback listener;
    public AnalyticsTracker analyticsTracker;

    /** The home tab's form: what it hands over before the carousel gets its items. */
    public ProfileAdapter(AdManager repository, ApiConfig userManager, AppSettings appConfig, AdConfig2 sessionManager,
            Context context, Analytics analytics, HomeFragment2 fragment, SharedPreferences preferences) {
        this.repository = repository;
        this.userManager = userManager;
        this.appConfig = appConfig;
        this.settings = appConfig;
        this.userState = appConfig;
        this.settingsManager = appConfig;
        this.mediaRepository = detailsRepository(repository, appConfig);
        this.sessionManager = sessionManager;
        this.context = context;
        this.analytics = analytics;
        this.fragment = fragment;
        this.listener = fragment;
        this.preferences = preferences;
    }

    public ProfileAdapter() {
    }
    /** Whether the shown anime is in the signed-in user's online watchlist. */
    public boolean isFavorite;
    /** The anime the local watchlist add or remove task saves or deletes (set before each). */
    public Animes favoriteAnime;
    /** Local watchlist tasks; disposed with the carousel's owner. */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * The settings store and the repository once more, under the names the watchlist toggle
     * (ViewClickHandler kind 3) and the featured lookup (ui.streaming.ActionClickListener) read.
     */
    public AppSettings settingsManager;
    /** The details repository over the same service and database as repository. */
    public MediaRepository mediaRepository;

    /**
     * The settings store, the account store and the repository under the names the featured
     * lookup's result (MediaLoadObserver), the stream request (app.ads.MultiClickListener) and the
     * quality picker (animedetails.OptionClickListener) read. The home tab fills appConfig,
     * userManager and repository directly, so these are brought in step on every bind.
     */
    public AppSettings appSettings;
    /** The account store whose premium flag (r_2.b) gates the featured title's playback. */
    public ApiConfig adState;
    /** The account store once more: the stream request's login gate reads its user. */
    public ApiConfig userSession;
    public AdManager adManager;
    /**
     * A Facebook interstitial, loaded when the first page is bound (with the settings'
     * interstitial placement); MediaLoadObserver shows it before a premium title plays.
     */
    public com.facebook.ads.InterstitialAd interstitial;
    /** The genre name of the featured title being played (the player request carries it). */
    public String genreName;
    /** Resolves host links of the featured title being played (created with the first page). */
    public video.resolver.VideoResolver videoResolver;
    /** Playback request of the featured title being played (set by its source chooser). */
    public MediaRequestBuilder moviekey;

    /** The token store once more: the featured lookup (app.details.ItemClickListener) reads the token. */
    public AdConfig2 tokenManager;
    /** The account store once more: the featured lookup (app.ads.ItemClickListener) tests its user's token. */
    public ApiConfig authManager;

    /** Brings the alias fields in step with the collaborators the home tab set. */
    void syncAliases() {
        settings = appConfig;
        userState = appConfig;
        settingsManager = appConfig;
        appSettings = appConfig;
        if (mediaRepository == null) {
            mediaRepository = detailsRepository(repository, appConfig);
        }
        adManager = repository;
        adState = userManager;
        userSession = userManager;
        tokenManager = sessionManager;
        authManager = userManager;
        listener = fragment;
    }

    /** The details repository over the repository's service and database (null without them). */
    static MediaRepository detailsRepository(AdManager repository, AppSettings settings) {
        if (repository == null || settings == null) {
            return null;
        }
        return new MediaRepository(repository.api, settings, repository.database);
    }

    /**
     * Creates the interstitial once and loads it when the settings name a placement. Without one
     * it stays unloaded, and showing it shows nothing.
     */
    void loadInterstitial() {
        if (interstitial != null || context == null || appConfig == null) {
            return;
        }
        String placement = appConfig.getSettings().getFacebookInterstitialId();
        interstitial = new com.facebook.ads.InterstitialAd(context, placement != null ? placement : "");
        if (placement != null && !placement.isEmpty()) {
            interstitial.loadAd(interstitial.buildLoadAdConfig().build());
        }
    }

    /** The signed-in user's session. */
    public ApiConfig getAuthManager() {
        return userManager;
    }

    /** The server API (online watchlist). */
    public ReviewRepository getRemoteRepository() {
        return reviewRepository;
    }

    /** The local database (local watchlist). */
    public AdManager getLocalRepository() {
        return repository;
    }

    @Override
    public int getItemCount() {
        return featuredList != null ? featuredList.size() : 0;
    }

    @NonNull
    @Override
    public ProfileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFeaturedBinding binding = ItemFeaturedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ProfileViewHolder(binding, this);
    }

    @Override
    public void onBindViewHolder(@NonNull ProfileViewHolder holder, int position) {
        syncAliases();
        if (position == 0) {
            loadInterstitial();
            if (videoResolver == null) {
                videoResolver = new video.resolver.VideoResolver(context);
            }
        }
        final Featured featured = featuredList.get(position);
        holder.binding.featuredTitle.setText(featured.getTitle());
        ViewUtils.loadImage(context, featured.getPosterPath(), holder.binding.featuredImage);
        // The carousel has no "My list" toggle.
        holder.binding.watchlistLayout.setVisibility(View.GONE);
        View.OnClickListener open;
        if ("Streaming".equals(featured.getType())) {
            open = new MultiClickListener(holder, featured, 2);
        } else if (featured.getCustomLink() != null && !featured.getCustomLink().isEmpty()) {
            open = v -> context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(featured.getCustomLink())));
        } else {
            open = new DispatchClickListener(3, holder, featured);
        }
        holder.binding.featuredLayout.setOnClickListener(open);
        holder.binding.button.setOnClickListener(open);
    }

    /** One page of the carousel; adapter is the carousel it belongs to. */
    public static final class ProfileViewHolder extends RecyclerView.ViewHolder {

        public final ItemFeaturedBinding binding;
        public final ProfileAdapter adapter;
        /** The same carousel as adapter (callers use both names). */
        public final ProfileAdapter outer;
        /** The carousel once more, as the player-sheet buttons (app.ads2.StreamPlayerClickListener) name it. */
        public final ProfileAdapter this$0;

        /** The row's context, for a stream picked in its episode dialog (StreamingEpisodeClickListener). */
        public static final class ProfileHolderOwner {
            public final Context context;

            public ProfileHolderOwner(Context context) {
                this.context = context;
            }
        }

        /** Plays the picked stream of an episode of a featured title. */
        public static void playEpisode(Context context, String url, episodes.Episode episode, Media media, episodes.EpisodeFile stream) {
            ViewUtils.playEpisode(context, url, episode);
        }

        public ProfileViewHolder(@NonNull ItemFeaturedBinding binding, ProfileAdapter adapter) {
            super(binding.getRoot());
            this.binding = binding;
            this.adapter = adapter;
            this.outer = adapter;
            this.this$0 = adapter;
        }

        /**
         * The resolver callback of this page's series when it is downloaded: the player-sheet
         * buttons it sets up (StreamOptionClickListener3) reach the page as {@code streamHolder}.
         */
        public abstract static class ClickHolder implements video.resolver.VideoResolver.Listener {
            public final ProfileViewHolder streamHolder;

            protected ClickHolder(ProfileViewHolder streamHolder) {
                this.streamHolder = streamHolder;
            }
        }

        /**
         * The resolver callback of this page's series when the picked video of its first episode
         * is on a supported host (StreamChoiceClickListener): the resolved link plays on the
         * connected cast device when there is one, in the in-app player otherwise; several
         * qualities are offered by label first.
         */
        public static final class PlaybackCallback extends StreamQualityCallback {
            public final ProfileViewHolder holder;
            /** The page once more, as the player-sheet buttons (app.ads2.StreamOptionClickListener) name it. */
            public final ProfileViewHolder val$d;
            public final com.google.android.gms.cast.framework.CastSession castSession;
            public final Media media;
            public final int index;

            public PlaybackCallback(ProfileViewHolder holder, com.google.android.gms.cast.framework.CastSession castSession, Media media, int index) {
                super(holder);
                this.holder = holder;
                this.val$d = holder;
                this.castSession = castSession;
                this.media = media;
                this.index = index;
            }

            @Override
            public void onSuccess(java.util.ArrayList<quality.QualityItem> qualities, boolean multiple) {
                if (multiple && qualities.size() > 1) {
                    CharSequence[] labels = new CharSequence[qualities.size()];
                    for (int i = 0; i < labels.length; i++) {
                        labels[i] = qualities.get(i).quality;
                    }
                    new AlertDialog.Builder(holder.adapter.context, R.style.MyAlertDialogTheme)
                            .setTitle(holder.adapter.context.getString(R.string.select_qualities))
                            .setCancelable(true)
                            .setItems(labels, (dialog, which) -> play(qualities.get(which)))
                            .show();
                } else {
                    play(qualities.get(0));
                }
            }

            void play(quality.QualityItem quality) {
                if (castSession != null && castSession.isConnected()) {
                    episodes.Episode first = media.getSeasons().get(0).getEpisodes().get(0);
                    holder.playStream(first, castSession, quality.url, media);
                } else {
                    playQuality(holder, media, quality.url, quality.quality, index);
                }
            }

            @Override
            public void onError() {
                Toast.makeText(holder.adapter.context, R.string.error, Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * Plays an episode of the title on the connected cast device: "Serie : E{n} : episode" as
         * title, the episode still as image.
         */
        public void playStream(episodes.Episode episode, com.google.android.gms.cast.framework.CastSession castSession, String link, Media media) {
            com.google.android.gms.cast.framework.media.RemoteMediaClient client = castSession.getRemoteMediaClient();
            if (client == null) {
                Toast.makeText(adapter.context, R.string.dialogs_adapters_cast_unavailable, Toast.LENGTH_SHORT).show();
                return;
            }
            com.google.android.gms.cast.MediaMetadata metadata = new com.google.android.gms.cast.MediaMetadata(com.google.android.gms.cast.MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_TITLE, media.getName() + " : E" + episode.getEpisodeNumber() + " : " + episode.getName());
            metadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_SUBTITLE, episode.getName());
            if (episode.getStillPath() != null) {
                metadata.addImage(new com.google.android.gms.common.images.WebImage(Uri.parse(episode.getStillPath())));
            }
            com.google.android.gms.cast.MediaInfo mediaInfo = new com.google.android.gms.cast.MediaInfo.Builder(link)
                    .setStreamType(com.google.android.gms.cast.MediaInfo.STREAM_TYPE_BUFFERED)
                    .setMetadata(metadata)
                    .build();
            com.google.android.gms.cast.MediaQueueItem item = new com.google.android.gms.cast.MediaQueueItem.Builder(mediaInfo).setAutoplay(true).build();
            client.queueLoad(new com.google.android.gms.cast.MediaQueueItem[]{item}, 0, com.google.android.gms.cast.MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
        }

        /** A resolver callback that reaches its page as {@code holder}; the kinds below name each use. */
        public abstract static class PageCallback implements video.resolver.VideoResolver.Listener {
            public final ProfileViewHolder holder;

            protected PageCallback(ProfileViewHolder holder) {
                this.holder = holder;
            }
        }

        /**
         * The resolver callback of this page's series when its resolved qualities are offered for
         * the web player: the sheet's button (app.ads2.MediaClickListener, any mode but 0) reaches
         * the page as {@code holder}.
         */
        public abstract static class ProfileItemHolder extends PageCallback {
            protected ProfileItemHolder(ProfileViewHolder holder) {
                super(holder);
            }
        }

        /**
         * The resolver callback of this page's title when its sources are offered: the source
         * sheet it sets up (MediaSourceClickListener) reaches the page as {@code holder}.
         */
        public abstract static class SourceClickHolder extends PageCallback {
            protected SourceClickHolder(ProfileViewHolder holder) {
                super(holder);
            }
        }

        /**
         * The resolver callback of this page's series when its first episode's qualities are
         * offered: the quality sheet it sets up (animedetails.DialogActionClickListener action
         * type 1) reaches the page as {@code holder}.
         */
        public abstract static class QualityCallback extends PageCallback {
            protected QualityCallback(ProfileViewHolder holder) {
                super(holder);
            }
        }

        /**
         * The resolver callback of this page's series when it is played from the menu: the
         * player-sheet buttons it sets up (MxPlayerClickListener) reach the page as {@code holder}.
         */
        public abstract static class MenuListener extends PageCallback {
            protected MenuListener(ProfileViewHolder holder) {
                super(holder);
            }
        }

        /**
         * The resolver callback of this page's series when its first episode is streamed: the
         * player buttons it sets up (DownloadActionListener) reach the page as {@code holder}.
         */
        public abstract static class CaptureD extends PageCallback {
            protected CaptureD(ProfileViewHolder holder) {
                super(holder);
            }
        }

        /**
         * The resolver callback of this page's series when its first episode is opened in another
         * app: the player buttons it sets up (DownloadAltActionListener) reach the page as
         * {@code holder}.
         */
        public abstract static class OuterRef extends PageCallback {
            protected OuterRef(ProfileViewHolder holder) {
                super(holder);
            }
        }

        /**
         * The same page built around a page of the other featured carousel (FeaturedAdapter), for
         * the ad callbacks written for this one (VungleAdCallback): it opens titles with that
         * carousel's context and reads that carousel's settings.
         */
        public static ProfileViewHolder of(FeaturedAdapter.MediaDetailsHolder page) {
            ProfileAdapter adapter = new ProfileAdapter();
            adapter.context = page.adapter.context;
            adapter.preferences = page.adapter.preferences;
            adapter.repository = page.adapter.repository;
            adapter.userManager = page.adapter.session;
            adapter.appConfig = page.adapter.settings;
            adapter.reviewRepository = page.adapter.reviewRepository;
            adapter.syncAliases();
            return new ProfileViewHolder(page.binding, adapter);
        }

        /** Starts the in-app player on the title's first link (stream or video, the same list). */
        public void playMedia(Media media) {
            List<MediaLink> links = media.getVideos();
            MediaLink link = links.isEmpty() ? null : links.get(0);
            if (link == null || link.getLink() == null) {
                Toast.makeText(adapter.context, R.string.dialogs_adapters_stream_unavailable, Toast.LENGTH_SHORT).show();
                return;
            }
            playQuality(this, media, link.getLink(), link.getServer(), 0);
        }

        /**
         * Offers a rewarded ad to unlock the title (rewarded unlock on, free title, free user):
         * when the user watches it to the end, the title opens by type ("serie", "movie", "anime"
         * or "streaming"). The AdMob rewarded unit of the settings is loaded on the tap; when none
         * can be had, the user is told and nothing opens.
         */
        public static void openStreamOption(final Media media, final String type, final ProfileViewHolder holder) {
            final ProfileAdapter adapter = holder.adapter;
            final AlertDialog dialog = new AlertDialog.Builder(adapter.context)
                    .setTitle(R.string.dialogs_adapters_unlock_title)
                    .setMessage(R.string.dialogs_adapters_unlock_message)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(R.string.dialogs_adapters_watch_ad, (d, which) -> {
                        String unitId = adapter.appConfig.getSettings().getAdmobRewardUnitId();
                        if (unitId == null) {
                            DialogUtils.rewardedNotAvailable(adapter.context);
                            return;
                        }
                        Toast.makeText(adapter.context, R.string.loading_rewards, Toast.LENGTH_SHORT).show();
                        RewardedAd.load(adapter.context, unitId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull RewardedAd ad) {
                                ad.show((Activity) adapter.context, reward -> holder.openByType(media, type));
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                                DialogUtils.rewardedNotAvailable(adapter.context);
                            }
                        });
                    })
                    .create();
            dialog.show();
        }

        /** Opens the title's details screen for type ("serie", "movie", "anime" or "streaming"). */
        void openByType(Media media, String type) {
            switch (type) {
                case "serie":
                    playSerie(media);
                    break;
                case "movie":
                    playMovie(media);
                    break;
                case "anime":
                    playAnime(media);
                    break;
                case "streaming":
                    playStreaming(media);
                    break;
                default:
                    throw new IllegalStateException("Unexpected value: " + type);
            }
        }

        /** After a rewarded ad: opens the title's details screen by its type (extra "movie"). */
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

        void open(Class<?> screen, Media media) {
            Intent intent = new Intent(adapter.context, screen);
            intent.putExtra("movie", media);
            adapter.context.startActivity(intent);
        }

        /**
         * Plays a picked quality of the title in the in-app player; label is the quality's name and
         * index its place in the list.
         */
        public static void playQuality(ProfileViewHolder holder, Media media, String url, String label, int index) {
            ProfileAdapter adapter = holder.adapter;
            MediaRequestBuilder request = MediaRequestBuilder.create(media.getId(), media.getImdbExternalId(), label, "0", media.getName(), url,
                    media.getBackdropPath(), null, null, null, null, null, null, null, index, null, media.getPremium(), null, media.getImdbExternalId(),
                    media.getBackdropPath(), 0, 0, media.getGenreWithName(), media.getName(), media.getVoteAverage(), null, null, null);
            Intent intent = new Intent(adapter.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", request);
            adapter.context.startActivity(intent);
        }
    }
}
