/*
 * Lists episodes as rows and hosts each row's playback steps. Binding loads the artwork through
 * Glide, builds a title like "Show : S02E5 : Name" and shows a rating halved onto the bar. Only
 * the first bind also prepares the rewarded-ad network named in settings and requests a Google
 * rewarded ad. EpisodeViewHolder exposes the steps that listeners and observers call:
 * loadPlaybackInfo fetches stream data, showStreamDialog offers a player-choice sheet,
 * showQualityPicker resolves qualities, showQualityOptions adds the episode to a cast queue, and
 * playEpisode starts EasyPlexMainPlayer and saves a History entry in the background. The owner
 * must set context, episodes, appConfig, repository and userManager before rows are created or
 * bound.
 */
package app.episode.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;
import com.quavera.latinotv.ui.base.BaseActivity;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import com.quavera.latinotv.util.Dialogs;
import com.wortise.ads.rewarded.RewardedAd;

import java.util.ArrayList;
import java.util.List;

import app.payment2.AppConfig;
import app.payment2.ImageLoader;
import app.payment2.ImageRequest;
import app.payment2.ImageRequestBuilder;
import app.payment2.ViewUtils;
import app.handlers2.MultiActionClickListener3;
import animedetails.DialogDismissListener;
import databinding.ItemLastestEpisodesBinding;
import timber.log.Timber;
import video.resolver.VideoResolver;
import settings.AdConfig2;
import settings.ApiConfig;
import settings.AppSettings;
import repository.AdManager;
import castqueue.CastQueueManager;
import requests.MediaRequestBuilder;
import launcher.IntentLauncher;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class EpisodeAdapter extends RecyclerView.Adapter {

    /**
     * Bound into every row's layout, and its rtlEnabled holder is set from settings each time a
     * row is created.
     */
    public final ImageLoader viewModel;
    public AdManager repository;
    /**
     * Cast to BaseActivity when ads are set up, so it must be an activity of that type, not an
     * application context.
     */
    public Context context;
    public List<LatestEpisodes> episodes;
    /**
     * Assigned on the first bind when the rewarded network is the AppLovin one.
     */
    public MaxRewardedAd maxRewardedAd;
    public RewardedAd rewardedAd;
    /**
     * loadRewardedAd requests a new ad only while this is null.
     */
    public com.google.android.gms.ads.rewarded.RewardedAd googleRewardedAd;
    public CountDownTimer timer;
    /**
     * Its user supplies the id copied into each History entry; getUser() must not return null when
     * playEpisode runs.
     */
    public ApiConfig userManager;
    /**
     * Replaced by a fresh entry on every playEpisode call.
     */
    public History history;
    public AdConfig2 sessionManager;
    /**
     * Holds each background history-save subscription that playEpisode starts.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Source of every setting the rows read (ad network and unit ids, token, RTL flag, player
     * chooser); it must be set before the first row is created.
     */
    public AppSettings appConfig;
    /** The settings once more, as the player sheet (app.ads2.ActionItemClickListener) names them; set from appConfig when rows are created. */
    public AppSettings appSettings;
    /** The settings once more, as the player sheet (app.ads2.EpisodeDownloadClickListener) names them; set with appSettings. */
    public AppSettings settings;
    /**
     * Limits the ad set-up in onBindViewHolder to the first bind; nothing here resets it.
     */
    public boolean initialized = false;

    /**
     * Copied into each History entry's token field.
     */
    public String userToken;
    public boolean loading = false;

    public EpisodeAdapter(ImageLoader movieDetailsViewModel) {
        this.viewModel = movieDetailsViewModel;
    }

    @Override
    public int getItemCount() {
        return episodes != null ? episodes.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        EpisodeViewHolder viewHolder = (EpisodeViewHolder) holder;
        EpisodeAdapter adapter = viewHolder.getAdapter();
        LatestEpisodes episode = adapter.episodes.get(position);
        // The set-up below runs once per adapter instead of once per row.
        if (!initialized) {
            String type = adapter.appConfig.getSettings().getRewardedNetwork();
            // The AppLovin network is matched against a string resource, but Appodeal is matched
            // against a literal; any other value prepares neither network.
            if (adapter.context.getString(R.string.applovin).equals(type)) {
                MaxRewardedAd rewardedAd = MaxRewardedAd.getInstance(adapter.appConfig.getSettings().getApplovinRewardUnitId(), (BaseActivity) adapter.context);
                adapter.maxRewardedAd = rewardedAd;
                rewardedAd.loadAd();
            } else if ("Appodeal".equals(type)) {
                // Appodeal is initialized only when a key is configured; without one, nothing is
                // set up and initialized still becomes true.
                if (adapter.appConfig.getSettings().getAppodealKey() != null) {
                    Appodeal.initialize((BaseActivity) adapter.context, adapter.appConfig.getSettings().getAppodealKey(), 128);
                }
            }
            initialized = true;
            // The Google rewarded ad is requested whatever network the settings name.
            viewHolder.loadRewardedAd();
        }

        ((ImageRequestBuilder) com.bumptech.glide.Glide.with(adapter.context)).asBitmap().load(episode.getEpisodeImage()).centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC).transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade()).placeholder(R.drawable.placehoder_episodes).into(viewHolder.binding.episodeImage);


        // The whole row and the play button get separate listeners; only the play button's
        // listener also receives the adapter position.
        viewHolder.binding.episodeLayout.setOnClickListener(new MediaActionClickListener(viewHolder, episode, 0));
        // Example: season 2, episode 5, episode name "Pilot" gives "S02E5 : Pilot", and the title
        // becomes "Show : S02E5 : Pilot".
        String episodeId = "S0" + episode.getSeasonNumber() + "E" + episode.getEpisodeNumber() + " : " + episode.getEpisodeName();
        String name = episode.getName() + " : " + episodeId;
        viewHolder.binding.episodeTitle.setText(name);
        // Halved to fit the bar: a rating of 8 shows 4 stars, while the text label keeps the full
        // value 8.
        float rating = episode.getRating() / 2;
        viewHolder.binding.ratingBar.setRating(rating);
        String nRate = String.valueOf(episode.getRating());
        viewHolder.binding.ratingValue.setText(nRate);
        viewHolder.binding.playButton.setOnClickListener(new EpisodePlayClickListener(viewHolder, episode, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLastestEpisodesBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_lastest_episodes, parent, false, null);
        binding.setViewModel(viewModel);
        // Both alias fields are refreshed from appConfig on each row creation, so they stay null
        // until the first row is created.
        appSettings = appConfig;
        settings = appConfig;
        // Only a setting of exactly 1 turns right-to-left on.
        Boolean rtl = appConfig.getSettings().getRtlLayout() == 1;
        viewModel.rtlEnabled.r(rtl);
        CardView cardView = binding.getRoot().findViewById(R.id.cardViewlayout);
        // The card is laid out from the value held in rtlEnabled; Boolean.TRUE.equals treats null
        // there as false.
        ViewUtils.setupCardView(parent.getContext().getApplicationContext(), cardView, Boolean.TRUE.equals(viewModel.rtlEnabled.b));
        return new EpisodeViewHolder(binding);
    }

    /**
     * Row holder that also carries the playback steps; listeners and observers receive the holder
     * and reach the adapter's context, settings and repositories through it.
     */
    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {

        public final ItemLastestEpisodesBinding binding;
        /** The list this row belongs to (the player sheet's buttons read its context). */
        public final EpisodeAdapter outer = EpisodeAdapter.this;
        /** The same list as outer (the cast queue menu reads it as adapter). */
        public final EpisodeAdapter adapter = EpisodeAdapter.this;

        public EpisodeViewHolder(@NonNull ItemLastestEpisodesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Requests a Google rewarded ad with the unit id from settings, only when none is held;
         * the load result goes to a SerieDetailsPresenter built with this holder.
         */
        public final void loadRewardedAd() {
            EpisodeAdapter adapter = getAdapter();
            if (adapter.googleRewardedAd == null) {
                {
                    AdRequest adRequest = new AdRequest.Builder()
                            .build();
                    com.google.android.gms.ads.rewarded.RewardedAd.load(
                            adapter.context,
                            adapter.appConfig.getSettings().getAdmobRewardUnitId(),
                            adRequest,
                            new SerieDetailsPresenter(this));
                }
            }
        }

        @SuppressLint("StaticFieldLeak")
        public final void loadPlaybackInfo(final LatestEpisodes episode, final int position) {
            EpisodeAdapter adapter = getAdapter();
            // Fetches the episode's stream data by episode id with the settings token on the io
            // scheduler, then hands it with the episode and position to EpisodeStreamObserver on
            // the main thread.
            adapter.repository.mediaApi.getSeriesEpisodeShow(String.valueOf(episode.getEpisodeId()), adapter.appConfig.getSettings().token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EpisodeStreamObserver(this, episode, position));
        }

        /** Same as {@link #playEpisode} (the player sheet's name for it). */
        public final void play(int position, LatestEpisodes episode, String streamUrl) {
            playEpisode(position, episode, streamUrl);
        }

        /** Same as {@link #playEpisode} (the server sheet's name for it). */
        public final void onServerSelected(int position, LatestEpisodes episode, String streamUrl) {
            playEpisode(position, episode, streamUrl);
        }

        /**
         * Starts EasyPlexMainPlayer for the given stream URL and then records the episode as
         * history; the entry is built after the activity is started and is saved off the main
         * thread.
         */
        public final void playEpisode(int position, LatestEpisodes episode, String streamUrl) {
            String genre = episode.getGenre();
            int season = episode.getSeasonId();
            String episodeName = episode.getEpisodeName();
            String image = episode.getEpisodeImage();
            String duration = episode.getDuration();
            String episodeId = "S0" + episode.getSeasonNumber() + "E" + episode.getEpisodeNumber() + " : " + episode.getEpisodeName();
            float rating = episode.getRating();
            EpisodeAdapter adapter = getAdapter();
            Intent intent = new Intent(adapter.context, EasyPlexMainPlayer.class);
            // create takes only positional arguments and the episode id fills several of them, so
            // keep the order when editing this call.
            intent.putExtra("easyplex_media_key", MediaRequestBuilder.create(String.valueOf(episode.getMediaId()), null, duration, "1", episodeId, streamUrl, image, null, episode.getEpisodeId(), String.valueOf(episode.getSeasonNumber()), String.valueOf(episode.getEpisodeId()), String.valueOf(episode.getSeasonId()), episodeName, episode.getExternalId(), 0, String.valueOf(episode.getEpisodeId()), episode.getPremium(), episode.getHls(), null, episode.getBackdrop(), 0, 0, genre, episode.getName(), rating, episode.getDrmUuid(), episode.getDrmLicenseUri(), episode.getDrm()));
            adapter.context.startActivity(intent);
            adapter.history = new History(String.valueOf(episode.getMediaId()), String.valueOf(episode.getMediaId()), episode.getPosterPath(), episodeId, "", "");
            // The user id is copied only when the user has one; otherwise the entry keeps whatever
            // the History constructor left.
            if (adapter.userManager.getUser().getId() != null) {
                adapter.history.userId = String.valueOf(adapter.userManager.getUser().getId());
            }
            adapter.history.mediaName = episode.getName();
            adapter.history.setPosterPath(episode.getPosterPath());
            adapter.history.setTitle(episodeId);
            adapter.history.setEpisodeImage(episode.getEpisodeImage());
            adapter.history.episodeNumber = String.valueOf(episode.getEpisodeNumber());
            adapter.history.seasonId = String.valueOf(season);
            adapter.history.seasonIdValue = season;
            adapter.history.position = position;
            adapter.history.type = "1";
            adapter.history.setItemId(String.valueOf(episode.getMediaId()));
            adapter.history.episodeId = String.valueOf(episode.getEpisodeId());
            adapter.history.episodeName = episode.getEpisodeName();
            adapter.history.currentEpisodeId = String.valueOf(episode.getEpisodeId());
            adapter.history.mediaId = String.valueOf(episode.getMediaId());
            adapter.history.seasonNumber = String.valueOf(episode.getSeasonNumber());
            adapter.history.seasonId = String.valueOf(episode.getSeasonId());
            adapter.history.externalId = episode.getExternalId();
            adapter.history.setGenre(genre);
            adapter.history.setBackdrop(episode.getBackdrop());
            adapter.history.setRating(episode.getRating());
            adapter.history.token = adapter.userToken;
            // Saves the history entry in the background
            Completable completable = Completable.fromAction(new com.applovin.impl.sdk.ad.s_2(this));
            disposables.add(completable.subscribeOn(Schedulers.io()).subscribe());
        }

        /**
         * Resolves videoUrl into playable links through VideoResolver and sends the result to a
         * ServerAdapter for this row and episode.
         */
        public static void showQualityPicker(EpisodeViewHolder holder, final LatestEpisodes episode, final String videoUrl) {
            EpisodeAdapter adapter = holder.getAdapter();
            VideoResolver resolver = new VideoResolver(adapter.context);
            // The token is set only when settings hold one and IntentLauncher.isEmpty reports
            // false; apiToken is static, so a value set here carries over to every later resolver.
            if (adapter.appConfig.getSettings().getResolverToken() != null && !IntentLauncher.isEmpty(adapter.appConfig)) {
                VideoResolver.apiToken = adapter.appConfig.getSettings().getResolverToken();
            }
            // Also static, so the base URL is shared by every VideoResolver.
            VideoResolver.easyplexBaseUrl = AppConfig.apiBaseUrl;
            resolver.listener = new ServerAdapter(holder, episode);
            resolver.resolve(videoUrl);
        }

        EpisodeAdapter getAdapter() {
            return EpisodeAdapter.this;
        }

        public static void showStreamDialog(EpisodeViewHolder holder, final LatestEpisodes episode, final int position, final String video) {

            EpisodeAdapter adapter = holder.getAdapter();
            // Only a player-chooser setting of exactly 1 shows the sheet; any other value plays
            // straight away through playEpisode.
            if (adapter.appConfig.getSettings().getPlayerChooser() == 1) {

                Dialog dialog = new Dialog(adapter.context);
                WindowManager.LayoutParams appodealMainInterface = Dialogs.newLayoutParams(Dialogs.setUp(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);

                // The window's current attributes are copied first, so the only changes are
                // gravity and size: anchored at the bottom and filling width and height.
                appodealMainInterface.copyFrom(dialog.getWindow().getAttributes());
                appodealMainInterface.gravity = Gravity.BOTTOM;
                appodealMainInterface.width = WindowManager.LayoutParams.MATCH_PARENT;
                appodealMainInterface.height = WindowManager.LayoutParams.MATCH_PARENT;


                LinearLayout vlc = dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout chromeCast = dialog.findViewById(R.id.webCast);


                // Each sheet button gets its own listener, and each is given the dialog so it can
                // hide the sheet after acting.
                vlc.setOnClickListener(new MultiActionClickListener3(holder, video, episode, dialog, 2));
                mxPlayer.setOnClickListener(new DialogClickListener(holder, video, episode, dialog, 1));
                chromeCast.setOnClickListener(new ActionClickListener(holder, video, episode, dialog));
                easyplexPlayer.setOnClickListener(new EasyPlexClickListener(holder, episode, video, position, dialog));


                dialog.show();
                dialog.getWindow().setAttributes(appodealMainInterface);

                // The close button uses DialogDismissListener with type 2.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 2));

                dialog.show();
                dialog.getWindow().setAttributes(appodealMainInterface);

            } else {
                holder.playEpisode(position, episode, video);
            }

        }

        /**
         * Builds Cast MediaInfo for videoUrl, titled with the "S0…E… : name" label, subtitled with
         * the episode name and showing the episode image. It then pops up a menu on the row's play
         * button for adding the item to the cast queue.
         */
        public static void showQualityOptions(EpisodeViewHolder holder, final LatestEpisodes episode, CastSession castSession, String videoUrl) {
            String name = episode.getEpisodeName();
            String image = episode.getEpisodeImage();
            String episodeId = "S0" + episode.getSeasonNumber() + "E" + episode.getEpisodeNumber() + " : " + episode.getEpisodeName();

            MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            movieMetadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_TITLE, episodeId);
            movieMetadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_SUBTITLE, name);
            // Uri.parse throws on null, so the episode must have an image string.
            movieMetadata.addImage(new WebImage(Uri.parse(image)));

            // An empty track list, so no subtitle or audio tracks are offered to the receiver.
            List<MediaTrack> tracks = new ArrayList<>();

            MediaInfo mediaInfo = new MediaInfo.Builder(videoUrl)
                    .setMetadata(movieMetadata)
                    .setMediaTracks(tracks)
                    .build();

            RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
            // With no remote media client, nothing is queued and the call is only logged.
            if (remoteMediaClient == null) {
                Timber.tag("TAG").i("showQueuePopup(): null RemoteMediaClient");
            } else {
                EpisodeAdapter adapter = holder.getAdapter();
                CastQueueManager queueManager = CastQueueManager.getInstance(adapter.context);

                androidx.appcompat.widget.PopupMenu popupMenu = new androidx.appcompat.widget.PopupMenu(adapter.context, holder.binding.playButton);
                int menuResId;
                // The regular menu is used only when the queue manager is attached and its queue
                // holds items; an empty queue or a detached manager gets the detached menu.
                if (!queueManager.detached && queueManager.queue.size() != 0) {
                    // Regular popup menu
                    menuResId = R.menu.popup_add_to_queue;
                } else {
                    // Detached popup menu
                    menuResId = R.menu.detached_popup_add_to_queue;
                }
                MenuInflater inflater = popupMenu.getMenuInflater();
                inflater.inflate(menuResId, popupMenu.getMenu());

                // Menu choices go to QueueMenuClickListener with type 1, together with the built
                // media info and the client.
                popupMenu.setOnMenuItemClickListener(new QueueMenuClickListener(holder, mediaInfo, remoteMediaClient, 1));
                popupMenu.show();
            }
        }

    }
}
