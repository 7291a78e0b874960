/*
 * Shows media as poster rows in the player's list and starts playback of a tapped item. Binding a
 * row loads its poster. While adShown is false, binding also preloads one interstitial from the ad
 * network named in settings, then sets adShown so later binds skip the preload. Detaching a row or
 * the list clears the flag and destroys Appodeal interstitials, so the next bind preloads again.
 * The static playMedia stops and resets the player, then either lets the user pick a server in a
 * dialog or takes the first video. That video opens in EmbedActivity, goes through VideoResolver,
 * or plays directly through playStream, which builds the MediaRequestBuilder handed to
 * EasyPlexMainPlayer.playMedia using the genreName that playMedia stored.
 */
package app.ads;


import app.ads.InitCallback;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RowPlayerMoviesListBinding;
import app.helpers.SettingsHelper;
import app.paging.BasePagedAdapter;
import app.payment2.ViewUtils;
import requests.MediaRequestBuilder;
import repository.AdManager;
import video.resolver.VideoResolver;
import settings.AdConfig2;
import settings.ApiConfig;
import settings.AppSettings;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.model.genres.Genre;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import com.quavera.latinotv.ui.player.activities.EmbedActivity;
import com.vungle.warren.Vungle;

import java.util.Objects;

public final class EmbedMoviesAdapter extends BasePagedAdapter<Media, EmbedMoviesAdapter.EmbedViewHolder> {

    private static final int VIEW_TYPE_1 = 0;
    public final Context context;
    public final PlayerHost host;

    public final ApiConfig appConfig;
    public final AppSettings sessionManager;
    public final AdConfig2 remoteConfig;
    public final AdManager mediaRepository;
    /**
     * A fresh MaxInterstitialAd replaces this on every AppLovin preload in bindTo.
     */
    public MaxInterstitialAd interstitialAd;

    /**
     * Gates the preload in bindTo: false lets the next bind preload and true makes binds skip it.
     * It is set true after each preload attempt and cleared by both detach callbacks and by
     * playMedia.
     */
    public boolean adShown = false;

    /**
     * The player's genre panel form: the player hands its user store (AdConfig2) where the config
     * store goes; the adapter keeps no config store then.
     */
    public EmbedMoviesAdapter(Context context, PlayerHost host, AdConfig2 userStore, AppSettings sessionManager, AdConfig2 remoteConfig, AdManager mediaRepository) {
        // The cast to ApiConfig selects the other six-argument constructor; a bare null would
        // match both constructors and not compile.
        this(context, host, (ApiConfig) null, sessionManager, remoteConfig, mediaRepository);
    }

    public EmbedMoviesAdapter(Context context, PlayerHost host, ApiConfig appConfig, AppSettings sessionManager, AdConfig2 remoteConfig, AdManager mediaRepository) {
        // diffCallback is a static field, so it is already set when this constructor runs even
        // though it is declared further down.
        super(diffCallback);
        this.context = context;
        this.host = host;
        this.appConfig = appConfig;
        this.sessionManager = sessionManager;
        this.remoteConfig = remoteConfig;
        this.mediaRepository = mediaRepository;

    }


    // Diff util Initialization
    public static final DiffUtil.ItemCallback<Media> diffCallback = new DiffUtil.ItemCallback<>() {
        @Override
        public boolean areItemsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
            // Rows count as the same item when their ids are equal; getId() must not return null,
            // or this equals call throws NullPointerException.
            return oldItem.getId().equals(newItem.getId());
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
            // Content changes are judged only by Media.equals.
            return oldItem.equals(newItem);
        }
    };

    @NonNull
    @Override
    public EmbedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to parent, since the RecyclerView adds the view
        // itself.
        RowPlayerMoviesListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_player_movies_list, parent, false, null);

        return new EmbedViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull EmbedViewHolder holder, final int position) {
        Media movie = getItem(position);
        // getItem may return null; requireNonNull makes that fail here with a NullPointerException
        // instead of later inside bindTo.
        Objects.requireNonNull(movie);
        holder.bindTo(movie);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Clearing the flag lets the next bind preload again once the list is reattached; the
        // Appodeal interstitial is destroyed with the list.
        adShown = false;
        Appodeal.destroy(Appodeal.INTERSTITIAL);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull EmbedViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // This runs for every row scrolled off screen, so scrolling alone resets adShown. For
        // example, one row leaving the window and another row binding triggers a second preload.
        adShown = false;
        Appodeal.destroy(Appodeal.INTERSTITIAL);
    }

    public final class EmbedViewHolder extends RecyclerView.ViewHolder {
        public final RowPlayerMoviesListBinding binding;

        /** The adapter of this row, for the click, stream and ad callbacks built from the row. */
        public final EmbedMoviesAdapter host = EmbedMoviesAdapter.this;
        /**
         * fragment and adapter refer to the same outer adapter as host.
         */
        public final EmbedMoviesAdapter fragment = EmbedMoviesAdapter.this;
        public final EmbedMoviesAdapter adapter = EmbedMoviesAdapter.this;

        public EmbedViewHolder(@NonNull RowPlayerMoviesListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindTo(Media movie) {
            ViewUtils.loadImage(
                    context,
                    movie.getPosterPath(),
                    binding.movieImage
            );

            if (!adShown) {
                // The resource string is the receiver of each equals call, so a null network
                // setting matches nothing and no ad loads; the first matching network wins.
                String ACTIVE_AD = sessionManager.getSettings().getAdNetwork();
                if (context.getString(R.string.vungle).equals(ACTIVE_AD)) {
                    Vungle.loadAd(sessionManager.getSettings().getVunglePlacementId(), new VungleLoadOnlyCallback());
                } else if (context.getString(R.string.applovin).equals(ACTIVE_AD)) {

                    // context must be an EasyPlexMainPlayer, or this cast throws
                    // ClassCastException.
                    interstitialAd = new MaxInterstitialAd(sessionManager.getSettings().getApplovinInterstitialUnitId(), (EasyPlexMainPlayer) context);

                    interstitialAd.loadAd();

                } else if (context.getString(R.string.ironsource).equals(ACTIVE_AD) && sessionManager.getSettings().getIronsourceAppKey() != null) {

                    // IronSource is set up only when an app key is present, and init runs before
                    // loadInterstitial so the interstitial unit exists when loading starts.
                    IronSource.init((EasyPlexMainPlayer) context, sessionManager.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                    IronSource.loadInterstitial();

                } else if (context.getString(R.string.appodeal).equals(ACTIVE_AD) && sessionManager.getSettings().getAppodealAppKey() != null) {

                    // Appodeal is initialized for interstitials only; InitCallback ignores the
                    // outcome.
                    Appodeal.initialize((EasyPlexMainPlayer) context, sessionManager.getSettings().getAppodealAppKey(), Appodeal.INTERSTITIAL, new InitCallback());
                }
                // The flag is set even when no branch matched, so the ad settings are read once
                // per cycle, not once per row.
                adShown = true;
            }

            // Each bind installs a new listener holding this row's current movie, so a recycled
            // row does not keep the previous item.
            MultiClickListener itemClickListener = new MultiClickListener(this, movie, 0);
            binding.movieCard.setOnClickListener(itemClickListener);

        }


    }

    /**
     * Written only by playMedia's non-dialog branch and read by playStream into the request. The
     * server-dialog path leaves whatever value an earlier call stored, which is null before any
     * direct play.
     */
    public String genreName;

    /**
     * Static, so the adapter is passed in explicitly; both adapter.host and adapter.context must
     * be the EasyPlexMainPlayer for the casts below.
     */
    public static void playMedia(EmbedMoviesAdapter adapter, Media movie) {

        // Clearing the flag lets the next bound row preload another interstitial.
        adapter.adShown = false;
        ((EasyPlexMainPlayer) adapter.host).hideLoadingOverlay();
        ((EasyPlexMainPlayer) adapter.context).stopPlayback();
        ((EasyPlexMainPlayer) adapter.context).resetPlayer();

        // A setting of 1 lets the user choose among all videos; any other value plays the first
        // video.
        if (adapter.sessionManager.getSettings().getEnableServerDialog() == 1) {
            // There is one dialog entry per video, in list order, so the tapped index maps back to
            // the same video. For example, server S1 with language ES reads "S1 - ES" when
            // languages are shown, else "S1"; an empty video list gives an empty dialog.
            String[] options = new String[movie.getVideos().size()];
            for (int i = 0; i < movie.getVideos().size(); i++)
                if (adapter.sessionManager.getSettings().getShowServerLanguage() == 1) {
                    options[i] = movie.getVideos().get(i).getServer() + " - " + movie.getVideos().get(i).getLang();
                } else {
                    options[i] = movie.getVideos().get(i).getServer();
                }
            AlertDialog.Builder dialog = new AlertDialog.Builder(adapter.context , R.style.MyAlertDialogTheme);
            dialog.setTitle(adapter.context.getString(R.string.select_qualities));
            dialog.setCancelable(true);
            // QualityClickListener gets the adapter and movie so the chosen index can be played
            // later.
            dialog.setItems(options, new QualityClickListener(adapter, movie));
            dialog.show();

        } else {

            // From here on the first video must exist, or get(0) throws IndexOutOfBoundsException.
            // The token goes into the shared static only when non-empty, so an empty token keeps
            // the earlier value.
            if (movie.getVideos().get(0).getUserToken() != null && !movie.getVideos().get(0).getUserToken().isEmpty()) {
                app.payment2.AppConfig.userToken = movie.getVideos().get(0).getUserToken();
            }

            // The app name follows the same rule: only a non-empty value replaces the shared
            // static.
            if (movie.getVideos().get(0).getAppName() != null && !movie.getVideos().get(0).getAppName().isEmpty()) {
                app.payment2.AppConfig.appName = movie.getVideos().get(0).getAppName();
            }

            String link = movie.getVideos().get(0).getLink();

            // The loop leaves the last genre's name; for example, genres Action then Drama store
            // Drama, and an empty list keeps the earlier value.
            for (Genre genre : movie.getGenres()) {
                adapter.genreName = genre.getName();
            }

            // An embed flag of 1 passes the link and the whole movie to EmbedActivity. Otherwise a
            // supported-hosts flag of 1 resolves the link first, and any other case plays the link
            // as it is.
            if (movie.getVideos().get(0).getEmbed() == 1) {
                Intent intent = new Intent(adapter.context, EmbedActivity.class);
                intent.putExtra("link", link);
                intent.putExtra("movie", movie);
                adapter.context.startActivity(intent);

            } else if (movie.getVideos().get(0).getSupportedHosts() == 1) {
                VideoResolver loader = new VideoResolver(adapter.context);
                // VideoResolver.apiToken and baseUrl are static, so they apply to every resolver;
                // the token is replaced only when the setting holds a non-empty value.
                if (adapter.sessionManager.getSettings().getResolverToken() != null && !SettingsHelper.hasEmptyResolverToken(adapter.sessionManager)) {
                    VideoResolver.apiToken = adapter.sessionManager.getSettings().getResolverToken();
                }
                VideoResolver.baseUrl = app.payment2.AppConfig.apiBaseUrl;
                // The listener is set before resolve, so the result reaches QualityCallback
                // together with this adapter and movie.
                loader.listener = new QualityCallback(adapter, movie);

                loader.resolve(link);
            } else {
                adapter.playStream(movie, link);

            }

        }

    }

    /** A resolved or picked link of the movie: plays it (playStream). */
    public final void startPlayback(Media movie, String link) {
        playStream(movie, link);
    }

    /**
     * The server name, quality and DRM fields always come from the first video, even when the link
     * came from another video chosen in the dialog.
     */
    public final void playStream(Media movie, String link) {
        String title = movie.getTitle();
        String subtitle = movie.getVideos().get(0).getServer();
        int quality = movie.getVideos().get(0).getQuality();

        // Arguments are positional. The "0", zeros and nulls are fixed here, genreName is whatever
        // playMedia last stored, and the built request goes to the player's playMedia.
        MediaRequestBuilder mediaInfo = MediaRequestBuilder.create(
                movie.getId(), null,
                subtitle,
                "0",
                movie.getMediaType(),
                link,
                title,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                movie.getPremium(),
                quality,
                null,
                movie.getBackdropPath(),
                0,
                0,
                genreName,
                null,
                movie.getRating(),
                movie.getVideos().get(0).getDrmUuid(),
                movie.getVideos().get(0).getDrmLicenseUri(),
                movie.getVideos().get(0).getDrm()
        );
        ((EasyPlexMainPlayer) context).playMedia(mediaInfo);
    }


}
