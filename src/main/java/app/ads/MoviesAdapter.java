/*
 * Lists media as poster rows in the player and replays a tapped item after fetching its full
 * details. Binding sets the row's click listener and preloads one interstitial per adShown cycle
 * from the configured network. Both detach callbacks clear the flag and destroy Appodeal banner,
 * interstitial and rewarded ads. The holder's static playMedia hides the list, stops and resets
 * the player, and requests the media details on the IO scheduler, handing the result on the main
 * thread to PlayCallback; showNextAd and playAfterAd lead to the same playMedia.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RowPlayerMoviesListBinding;
import app.details.ItemClickListener;
import mainthread.MainScheduler;
import app.paging.BasePagedAdapter;
import app.payment2.ViewUtils;
import requests.MediaRequestBuilder;
import repository.AdManager;
import repository.Analytics;
import video.resolver.VideoResolver;
import schedulers.IoScheduler;
import settings.AdConfig2;
import settings.ApiConfig;
import settings.AppSettings;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import com.vungle.warren.Vungle;

import java.util.Objects;

public final class MoviesAdapter extends BasePagedAdapter<Media, MoviesAdapter.MovieViewHolder> {

    private static final int VIEW_TYPE_1 = 0;


    public final Context context;
    public final PlayerHost host;
    public final ApiConfig appConfig;
    public final AppSettings sessionManager;
    public final AdConfig2 remoteConfig;
    public final AdManager mediaRepository;
    public MaxInterstitialAd interstitialAd;
    public boolean adShown = false;
    public String adNetwork;
    public MediaRequestBuilder mediaInfo;

    public final Analytics streamRepository;
    public VideoResolver videoLoader;

    /**
     * The player's genre panel form: the player hands its user store (AdConfig2) where the config
     * store goes; the adapter keeps no config store then.
     */
    public MoviesAdapter(Context context, PlayerHost host, AdConfig2 userStore, AppSettings sessionManager, AdConfig2 remoteConfig, AdManager mediaRepository, Analytics streamRepository) {
        // The cast to ApiConfig selects the other seven-argument constructor; a bare null would
        // match both constructors.
        this(context, host, (ApiConfig) null, sessionManager, remoteConfig, mediaRepository, streamRepository);
    }

    public MoviesAdapter(Context context, PlayerHost host, ApiConfig appConfig, AppSettings sessionManager, AdConfig2 remoteConfig, AdManager mediaRepository, Analytics streamRepository) {
        // diffCallback is static, so it is set before this constructor runs even though it is
        // declared further down.
        super(diffCallback);
        this.context = context;
        this.host = host;
        this.appConfig = appConfig;
        this.sessionManager = sessionManager;
        this.remoteConfig = remoteConfig;
        this.mediaRepository = mediaRepository;
          this.streamRepository = streamRepository;
    }


    // Diff util Initialization
    public static final DiffUtil.ItemCallback<Media> diffCallback = new DiffUtil.ItemCallback<Media>() {
        @Override
        public boolean areItemsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
            // Items match by equal ids; a null id makes this throw NullPointerException.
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
    public MovieViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowPlayerMoviesListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_player_movies_list, parent, false, null);

        return new MovieViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MovieViewHolder holder, final int position) {
        Media movie = getItem(position);
        // A null item fails here with NullPointerException rather than inside bindTo.
        Objects.requireNonNull(movie);
        holder.bindTo(movie);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        adShown = false;
         // Clearing the flag lets the next bind preload again; all three Appodeal ad types are
         // destroyed with the list.
         Appodeal.destroy(Appodeal.BANNER);
        Appodeal.destroy(Appodeal.INTERSTITIAL);
        Appodeal.destroy(Appodeal.REWARDED_VIDEO);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull MovieViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // This runs for each row scrolled off screen, so scrolling resets adShown and the next
        // bound row preloads another interstitial.
        adShown = false;
        Appodeal.destroy(Appodeal.BANNER);
        Appodeal.destroy(Appodeal.INTERSTITIAL);
        Appodeal.destroy(Appodeal.REWARDED_VIDEO);
    }

    public final class MovieViewHolder extends RecyclerView.ViewHolder {
        public final RowPlayerMoviesListBinding binding;

        /** The adapter of this row, for the click, stream and ad callbacks built from the row. */
        public final MoviesAdapter adapter = MoviesAdapter.this;
        /**
         * fragment is the same outer adapter as adapter.
         */
        public final MoviesAdapter fragment = MoviesAdapter.this;

        public MovieViewHolder(@NonNull RowPlayerMoviesListBinding binding) {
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
                // A null network setting matches no resource string, so nothing loads; the first
                // matching network wins.
                String ACTIVE_AD = sessionManager.getSettings().getAdNetwork();
                if (context.getString(R.string.vungle).equals(ACTIVE_AD)) {
                    Vungle.loadAd(sessionManager.getSettings().getVunglePlacementId(), new NoOpVungleListener());
                } else if (context.getString(R.string.applovin).equals(ACTIVE_AD)) {

                    // context must be an EasyPlexMainPlayer, or this cast throws
                    // ClassCastException.
                    interstitialAd = new MaxInterstitialAd(sessionManager.getSettings().getApplovinInterstitialUnitId(), (EasyPlexMainPlayer) context);
                    interstitialAd.loadAd();

                } else if (context.getString(R.string.ironsource).equals(ACTIVE_AD) && sessionManager.getSettings().getIronsourceAppKey() != null) {

                    // Unlike the other branches, IronSource receives the plain context with no
                    // cast, and init runs before loadInterstitial.
                    IronSource.init(context, sessionManager.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                    IronSource.loadInterstitial();

                } else if (context.getString(R.string.appodeal).equals(ACTIVE_AD) && sessionManager.getSettings().getAppodealAppKey() != null) {

                    Appodeal.initialize((EasyPlexMainPlayer) context, sessionManager.getSettings().getAppodealAppKey(), Appodeal.INTERSTITIAL, new InitCallback());
                }
                // The flag is set even when no network matched, so settings are read once per
                // cycle.
                adShown = true;
            }

            // Each bind replaces the listener with one holding this row's movie, so a recycled row
            // does not keep the previous item.
            ItemClickListener itemClickListener = new ItemClickListener(this, movie, 1);
            binding.movieCard.setOnClickListener(itemClickListener);

        }

        /**
         * Static, so it reaches the adapter through outer(); clearing adShown lets the next bind
         * preload again.
         */
        public static void playMedia(MovieViewHolder holder, Media movie) {
            MoviesAdapter adapter = holder.outer();
            adapter.adShown = false;
            ((EasyPlexMainPlayer) adapter.host).binding.moviesListLayout.setVisibility(View.GONE);
            ((EasyPlexMainPlayer) adapter.context).stopPlayback();
            ((EasyPlexMainPlayer) adapter.context).resetPlayer();

            // The row's lookup id and the API key from settings identify the detail request.
            String link = movie.getLookupId();
            String token = adapter.mediaRepository.settingsManager.getSettings().getApiKey();

            //Request the media details
            adapter.mediaRepository.api.getMediaDetail(link, token)
                    .subscribeOn(IoScheduler.io)
                    .observeOn(MainScheduler.mainThread())
                    .subscribe(new PlayCallback(holder, movie));


        }

        /** Once the unlock ad was dismissed or skipped, the movie plays (playMedia). */
        public static void showNextAd(MovieViewHolder holder, Media movie) {
            playMedia(holder, movie);
        }

        /** Once the unlock ad ended, the movie plays (playMedia). */
        public static void playAfterAd(MovieViewHolder holder, Media movie) {
            playMedia(holder, movie);
        }

        /**
         * A static method has no MoviesAdapter.this, so playMedia obtains the adapter from the
         * holder through this.
         */
        private MoviesAdapter outer() {
            return MoviesAdapter.this;
        }
    }


}
