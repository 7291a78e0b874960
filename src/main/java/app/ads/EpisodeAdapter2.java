/*
 * Binds a list of episodes into rows of the player's episode panel. Each row shows the episode's
 * still image, number, title and overview, and fills resume progress from a local LiveData source
 * when the settings' resumeOffline is 1, or from an API call otherwise. The first bind after
 * adInitialized is cleared loads or initialises the interstitial of the configured ad network. A
 * row click reaches EpisodeViewHolder.playEpisode, which hides the panel, saves history, stops
 * playback and then picks a source. startPlayback then sends a media request to the player and
 * builds a History record, whose IO action's subscription is kept in disposables.
 */
package app.ads;


import app.ads.VungleLoadCallback;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import com.quavera.latinotv.ui.player.activities.EmbedActivity;
import com.vungle.warren.Vungle;

import java.util.List;

import app.handlers2.ResumeProgressObserver3;
import app.payment2.AppConfig;
import app.payment2.ViewUtils;
import launcher.IntentLauncher;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import databinding.RowPlayerEpisodesBinding;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import episodes.Episode;
import episodes.EpisodeFile;
import mainthread.MainScheduler;
import controller.PlayerController;
import repository.AdManager;
import schedulers.IoScheduler;
import settings.AdConfig2;
import settings.ApiConfig;
import settings.AppSettings;
import requests.MediaRequestBuilder;
import video.resolver.VideoResolver;

/**
 * Raw-typed adapter whose rows are all EpisodeViewHolder; items is a public field assigned from
 * outside, and until it is set the list shows nothing.
 */
public final class EpisodeAdapter2 extends RecyclerView.Adapter {

    /**
     * Besides being the first argument of every media request, it is stored as the history's media
     * id and serie id.
     */
    public final String userId;
    /**
     * Interpolated directly into the "S0…E…" title and stored as the history's season number.
     */
    public final String seasonNumber;
    public final String showTitle;
    public final String mediaType;
    /**
     * Cast to EasyPlexMainPlayer in playEpisode to hide its frameEpisodes panel, so it must be
     * that activity.
     */
    public final PlayerHost playerActivity;
    /**
     * Read unconditionally in startPlayback for the user id, so it must be non-null by the time an
     * episode plays.
     */
    public final ApiConfig sessionSource;
    /**
     * Source of every setting the adapter reads: ad network and keys, resume mode, server-dialog
     * mode, resolver token and API token.
     */
    public final AppSettings configSource;
    public final AdConfig2 accountSource;
    /**
     * Supplies resumeDao for local resume progress and apiService for the remote resume request.
     */
    public final AdManager repository;
    public final Context context;
    public List<Episode> items;

    /**
     * Set after the first bind's ad setup so later binds skip it; playEpisode and both detach
     * callbacks clear it, so the next bind sets the ad up again.
     */
    public boolean adInitialized = false;
    /**
     * Only assigned when the configured network is AppLovin; for other networks it stays null.
     */
    public MaxInterstitialAd interstitialAd;

    /**
     * Collects the subscriptions of the history actions started by startPlayback.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Replaced by every startPlayback call, so it always holds the record of the most recently
     * played episode.
     */
    public History history;

    /**
     * The player's source panel form: the player hands its user store (AdConfig2) and its media
     * repository; the user store serves as the account source, and the player's account store
     * (cacheManager) is the session source that a played episode's history reads.
     */
    public EpisodeAdapter2(String userId, String seasonNumber, String showTitle, String mediaType, PlayerHost playerActivity, AdConfig2 userStore, AppSettings configSource, repository.MediaRepository mediaRepository, AdManager repository, Context context) {
        // Reorders the arguments for the second constructor; when context is not a
        // PlayerActivityBase the session source becomes null, and startPlayback then has no user
        // store to read.
        this(userId, seasonNumber, showTitle, mediaType, playerActivity,
                context instanceof app.player.ui.PlayerActivityBase ? ((app.player.ui.PlayerActivityBase) context).cacheManager : null,
                configSource, userStore, repository, context);
    }

    /**
     * Stores every argument as given, with no checks.
     */
    public EpisodeAdapter2(String userId, String seasonNumber, String showTitle, String mediaType, PlayerHost playerActivity, ApiConfig sessionSource, AppSettings configSource, AdConfig2 accountSource, AdManager repository, Context context) {
        this.userId = userId;
        this.seasonNumber = seasonNumber;
        this.showTitle = showTitle;
        this.mediaType = mediaType;
        this.playerActivity = playerActivity;
        this.sessionSource = sessionSource;
        this.configSource = configSource;
        this.accountSource = accountSource;
        this.repository = repository;
        this.context = context;
    }


    @Override
    public int getItemCount() {

        // A null list counts as empty, so the RecyclerView can be attached before items is
        // assigned.
        if (items != null)
            return items.size();
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // onCreateViewHolder only ever creates EpisodeViewHolder, so this cast holds for every
        // row.
        var holder = (EpisodeViewHolder) viewHolder;

        Episode season = items.get(position);

        var binding = holder.binding;

        ViewUtils.loadImage(this.context, season.getStillPath(), binding.episodeImage);

        // Prepare the interstitial of the configured ad network once
        if (!adInitialized) {
            // The network name is compared with string resources; a value matching none of the
            // four leaves no ad prepared.
            var adNetwork = configSource.getSettings().getDefaultNetworkAds();
            if (context.getString(R.string.vungle).equals(adNetwork)) {
                Vungle.loadAd(configSource.getSettings().getVungleInterstitialPlacement(), new VungleLoadCallback());

            } else if (context.getString(R.string.applovin).equals(adNetwork)) {
                // The constructor and the Appodeal call below need the context to be an
                // EasyPlexMainPlayer; another activity makes the cast throw ClassCastException.
                interstitialAd = new MaxInterstitialAd(configSource.getSettings().getApplovinInterstitialUnitId(), (EasyPlexMainPlayer) this.context);
                interstitialAd.loadAd();

            } else if (context.getString(R.string.ironsource).equals(adNetwork) && configSource.getSettings().getIronsourceAppKey() != null) {
                // Reached only when the IronSource key is non-null; a null key falls through to
                // the Appodeal check and then to no network.
                IronSource.init(context, configSource.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);

            } else if (context.getString(R.string.appodeal).equals(adNetwork) && configSource.getSettings().getAppodealAppKey() != null) {
                // Like IronSource, Appodeal is only initialised with a non-null key;
                // AppodealInitCallback2 receives the result.
                Appodeal.initialize((EasyPlexMainPlayer) this.context, configSource.getSettings().getAppodealAppKey(), Appodeal.INTERSTITIAL, new AppodealInitCallback2());
            }

            // Set even when no branch matched, so an unknown network name is not re-checked on
            // every bind until the flag is cleared.
            adInitialized = true;
        }

        binding.episodeTitle.setText(season.getName());
        // An episode number of 3 shows as "3 -", so the number reads as a prefix to the title.
        binding.episodeNumber.setText(season.getEpisodeNumber() + " -");

        binding.episodeOverview.setText(season.getOverview());

        // Exactly 1 selects the local source; any other value, including 0, uses the remote
        // request.
        if (configSource.getSettings().getResumeOffline() == 1) {

            var seasonId = season.getId();
            // This observer is tied to the player activity's lifecycle, so it stops delivering
            // when that activity is destroyed. The row's previous observer is removed first.
            if (holder.resumeSource != null) {
                holder.resumeSource.removeObserver(holder.resumeObserver);
            }
            // The DAO answers a LiveData keyed by the episode's id; replacing the stored source
            // and observer lets the next bind of this row detach them.
            var resumeSource = repository.resumeDao.findById(seasonId);
            var resumeObserver = new ResumeProgressObserver3(holder, season, 1);
            holder.resumeSource = resumeSource;
            holder.resumeObserver = resumeObserver;
            // Using the player activity as lifecycle owner needs context to be EasyPlexMainPlayer.
            resumeSource.observe(((EasyPlexMainPlayer) context), resumeObserver);
        } else {
            // The row's previous request is disposed first, so its late answer never lands here.
            if (holder.resumeRequest != null) {
                holder.resumeRequest.dispose();
            }
            // The request runs on the IO scheduler with the settings' token and its answer is
            // delivered on the main thread, where ResumeProgressSubscriber updates this holder.
            repository.apiService.getMovieResume(String.valueOf(season.getId()), configSource.getSettings().token).subscribeOn(IoScheduler.IO).observeOn(MainScheduler.mainThread()).subscribe(new ResumeProgressSubscriber(holder, season));

        }

        // The listener captures the position at bind time; that position is what startPlayback
        // later stores in the media request and the history.
        var listener = new WatchClickListener(holder, season, position);

        binding.episodeCard.setOnClickListener(listener);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        var inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because the RecyclerView adds the row view itself.
        var binding = RowPlayerEpisodesBinding.inflate(inflater, parent, false);
        return new EpisodeViewHolder(binding);
    }

    /**
     * Row holder that also carries the play logic, reaching the adapter's settings, repository and
     * history through the outer instance.
     */
    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public final RowPlayerEpisodesBinding binding;

        /** The resume source and observer currently attached for this row, if any. */
        LiveData resumeSource;
        Observer resumeObserver;
        /** The row's pending resume request (ResumeProgressSubscriber keeps it here). */
        io.reactivex.rxjava3.disposables.Disposable resumeRequest;

        /** The adapter of this row, for the click, stream and ad callbacks built from the row. */
        public final EpisodeAdapter2 adapter = EpisodeAdapter2.this;
        /**
         * A second name for the same outer adapter as adapter.
         */
        public final EpisodeAdapter2 fragment = EpisodeAdapter2.this;

        /** Read by AppodealInitCallback2 when Appodeal finished initialising; nothing changes it. */
        public static int counter;

        public EpisodeViewHolder(@NonNull RowPlayerEpisodesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @SuppressLint("StaticFieldLeak")
        public void playEpisode(Episode episode, int position, Context context) {

            // Clearing the flag makes the next bind prepare the interstitial again after the user
            // picks an episode.
            adInitialized = false;

            ((EasyPlexMainPlayer) playerActivity).binding.frameEpisodes.setVisibility(View.GONE);

            // The context passed in must be the player activity; the calls below depend on that
            // cast.
            var activity = (EasyPlexMainPlayer) context;

            // Watch history is persisted before playback stops, so the save runs while the current
            // media is still playing.
            activity.persistWatchHistory();
            activity.stopPlayback();

            // A value of 1 lets the user choose among every video of the episode; any other value
            // always plays the first video.
            if (configSource.getSettings().getServerDialogSelection() == 1) {

                // One label per video in the form "server - language", for example "Server1 -
                // English", in the same order as getVideos so the dialog index maps back to a
                // video.
                var items = new String[episode.getVideos().size()];

                for (int i = 0; i < episode.getVideos().size(); i++) {

                    items[i] = episode.getVideos().get(i).getServer() + " - " + episode.getVideos().get(i).getLanguage();

                }


                var builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                builder.setTitle(context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(items, new QualitySelectListener(this, episode, context, position, 0));
                builder.show();


            } else {

                // The first video decides everything in this branch, so the episode needs at least
                // one video or get(0) throws.
                var link = episode.getVideos().get(0).getLink();

                // Embedded links open in EmbedActivity with the link as the "link" extra and never
                // reach startPlayback.
                if (episode.getVideos().get(0).getEmbed() == 1) {

                    var intent = new Intent(EpisodeAdapter2.this.context, EmbedActivity.class);
                    intent.putExtra("link", link);
                    EpisodeAdapter2.this.context.startActivity(intent);

                } else if (episode.getVideos().get(0).getResolvable() == 1) {

                    // Resolvable links are resolved first; QualityCallback2 receives the resolved
                    // qualities and carries on from there.
                    var videoResolver = new VideoResolver(context);

                    // The resolver token is only set when it is non-null and IntentLauncher does
                    // not report it empty; otherwise the resolver keeps its own value.
                    if (configSource.getSettings().getResolverToken() != null) {
                        if (!IntentLauncher.isResolverTokenEmpty(configSource)) {
                            videoResolver.apiToken = configSource.getSettings().getResolverToken();
                        }
                    }

                    videoResolver.easyplexBaseUrl = AppConfig.apiBaseUrl;

                    videoResolver.listener = new QualityCallback2(position, context, this, episode);
                    videoResolver.resolve(episode.getVideos().get(0).getLink());

                } else {

                    // A plain link is played directly with the first video as its file info.
                    startPlayback(position, episode.getVideos().get(0).getLink(), episode, episode.getVideos().get(0));

                }

            }


        }

        /** A picked quality link of the episode's file: plays it (startPlayback). */
        public void playEpisode(int position, String url, Episode episode, EpisodeFile file) {
            startPlayback(position, url, episode, file);
        }

        /**
         * form is the playable URL; season is the episode and info the file it came from, which
         * supplies the server, quality fields and source info.
         */
        public void startPlayback(int position, String form, Episode season, EpisodeFile info) {

            var seasonId = season.getTmdbId();
            var name = season.getName();
            var image = season.getStillPath();
            var descr = info.getServer();
            // With seasonNumber "2", episode 5 and name "Pilot" this gives "S02E5 : Pilot"; the
            // same string is used for the request and the history title.
            var mediaTitle = "S0" + EpisodeAdapter2.this.seasonNumber + "E" + season.getEpisodeNumber() + " : " + season.getName();
            var qualityid = info.getId();
            var qualityres = info.getQualityRes();
            var qualityname = info.getQualityName();
            var qualityvalue = info.getQualityValue();
            // A null or non-numeric vote average gives a rating of 0.
            var rating = parseRating(season.getVoteAverage());
            // duration and qualitylink both take the file's source info.
            var duration = info.getSourceInfo();
            var qualitylink = info.getSourceInfo();
            // These values are read from the player controller's current state and placed in the
            // request by position, so they follow the request's slot order rather than their
            // names.
            var quality = ((EasyPlexMainPlayer) context).getPlayerController().getPremium();
            var publish = ((EasyPlexMainPlayer) context).getPlayerController().imdbId();
            var release = ((EasyPlexMainPlayer) context).getPlayerController().getBackdrop();
            var runtime = season.getRuntime();
            var votes = season.getVoteCount();
            var language = ((EasyPlexMainPlayer) context).getPlayerController().getGenre();
            var country = ((EasyPlexMainPlayer) context).getPlayerController().getShowName();

            // MediaRequestBuilder.create is positional, so reordering arguments silently shifts
            // fields; "1" here is the same content type stored on the history below.
            var media = MediaRequestBuilder.create(
                    EpisodeAdapter2.this.userId,
                    null,
                    descr,
                    "1",
                    mediaTitle,
                    form,
                    image,
                    null,
                    seasonId,
                    EpisodeAdapter2.this.seasonNumber,
                    duration,
                    EpisodeAdapter2.this.showTitle,
                    name,
                    EpisodeAdapter2.this.seasonNumber,
                    position,
                    qualitylink,
                    quality,
                    qualityid,
                    publish,
                    release,
                    runtime,
                    votes,
                    language,
                    country,
                    rating,
                    qualityname,
                    qualityvalue,
                    qualityres
            );
            ((EasyPlexMainPlayer) context).playMedia(media);


            // The record is built with userId in both id slots and then completed field by field,
            // copying much of what was just sent to the player.
            history = new History(
                    EpisodeAdapter2.this.userId,
                    EpisodeAdapter2.this.userId,
                    image,
                    mediaTitle,
                    "",
                    ""
            );

            history.setVoteAverage(parseRating(season.getVoteAverage()));
            history.mediaName = ((PlayerController) ((EasyPlexMainPlayer) context).getPlayerController()).getMediaName();
            history.setReleaseDate(((EasyPlexMainPlayer) context).getPlayerController().getBackdrop());
            history.setTitle(mediaTitle);
            history.setBackdropPath(season.getStillPath());
            history.episodeNumber = season.getEpisodeNumber();
            history.serieName = showTitle;
            history.contentType = "1";
            history.setMediaId(EpisodeAdapter2.this.userId);
            history.position = position;
            history.episodeSourceInfo = info.getSourceInfo();
            history.episodeName = season.getName();
            history.currentSourceInfo = info.getSourceInfo();
            history.serieId = EpisodeAdapter2.this.userId;
            history.seasonNumber = EpisodeAdapter2.this.seasonNumber;
            history.mediaType = EpisodeAdapter2.this.mediaType;
            history.setPublishDate(((EasyPlexMainPlayer) context).getPlayerController().imdbId());
            history.setQuality(((EasyPlexMainPlayer) context).getPlayerController().getPremium());

            // A non-null user id from the session source replaces the userId passed to the
            // constructor; a null id keeps that value.
            if (sessionSource.getUser().getId() != null) {
                history.userId = String.valueOf(sessionSource.getUser().getId());
            }

            var completableObserver = new com.ironsource.sdk.controller.a0_2(this, 5);

            // Run the history action on the IO scheduler and keep its subscription
            var subscription = new CompletableFromAction(completableObserver).subscribeOn(IoScheduler.IO).subscribe();

            // The subscription is kept in disposables together with those of earlier plays.
            disposables.add(subscription);
        }
    }

    /** A null or non-numeric vote average gives a rating of 0 (also for StreamSourceFragment's rows). */
    static float parseRating(String value) {
        // Null is handled before parsing, since Float.parseFloat would throw on it.
        if (value == null) {
            return 0f;
        }
        try {
            // "7.8" yields 7.8f; a value such as "N/A" raises NumberFormatException and yields 0f.
            return Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Detaching the list clears the flag, so a reattached list prepares the ad again.
        adInitialized = false;

        // The Appodeal interstitial is destroyed whichever network is configured.
        Appodeal.destroy(Appodeal.INTERSTITIAL);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // This runs for every row that leaves the window, including rows scrolled off, so the next
        // bind after any scroll prepares the ad again.
        adInitialized = false;

        Appodeal.destroy(Appodeal.INTERSTITIAL);
    }


}
