/*
 * Lists watch-history entries in a RecyclerView and turns a tap on one into playback. Each bind
 * sets the title and poster, wires the row's buttons and, when the id is numeric, observes the
 * saved resume position on the lifecycle of the context. Playback fetches the movie or episode on
 * the IO scheduler according to the entry's mediaType. A row observer then lists the servers in a
 * dialog on the main thread. The static helpers start EasyPlexMainPlayer for a chosen URL or load
 * it on a Cast receiver. Every row observer adds its subscription to the presenter's one shared
 * CompositeDisposable.
 */
package app.ads2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.a_2;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import app.network.ApiService;
import app.settings.listeners.MultiActionClickListener;
import databinding.HistoryItemBinding;
import downloads.DownloadTrack;
import episodes.EpisodeFile;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import links.MediaLink;
import mainthread.MainScheduler;
import observers.ResultObserver;
import repository.AdManager;
import repository.MediaRepository;
import requests.MediaRequestBuilder;
import schedulers.IoScheduler;
import settings.AdConfig2;
import settings.ApiConfig;
import settings.AppSettings;
import settings.SettingsManager;
import video.resolver.VideoResolver;

/**
 * The watch history list: one row per History entry of the history DAO, with its
 * resume bar. A tap on the poster plays the entry.
 */
public class HistoryPresenter extends RecyclerView.Adapter<HistoryPresenter.HistoryHolder> {

    public final Context context;
    public final SharedPreferences sharedPreferences;
    public final SettingsManager settings;
    /**
     * settings, settingsManager and appSettings are all set to the same constructor argument.
     */
    public final SettingsManager settingsManager;
    public final AppSettings appSettings;
    public final ApiConfig authManager;
    public final AdConfig2 subscriptionManager;
    public final AdManager adManager;
    public final ApiService apiService;
    public final MediaRepository repository;
    /** The screen that shows the list (the home screen when it is a HomeFragment2). */
    public final Object listener;
    /**
     * Shared by all rows: ResultObserver.onSubscribe adds every fetch started by playHistory here.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Never null: it starts empty and setItems replaces a null list with an empty one.
     */
    public List<History> items = new ArrayList<>();
    public VideoResolver resolver;
    public RewardedAd rewardedAd;
    public MaxRewardedAd maxRewardedAd;
    public com.wortise.ads.rewarded.RewardedAd wortiseRewardedAd;
    /** Whether the web-view ad of the play dialog has finished loading. */
    public boolean webViewLoaded;
    public CountDownTimer countDownTimer;

    public HistoryPresenter(Context context, SharedPreferences sharedPreferences, SettingsManager settings,
                            ApiConfig authManager, AdConfig2 subscriptionManager, AdManager adManager,
                            ApiService apiService, MediaRepository repository, Object listener) {
        this.context = context;
        this.sharedPreferences = sharedPreferences;
        this.settings = settings;
        this.settingsManager = settings;
        this.appSettings = settings;
        this.authManager = authManager;
        this.subscriptionManager = subscriptionManager;
        this.adManager = adManager;
        this.apiService = apiService;
        this.repository = repository;
        this.listener = listener;
    }

    /** Replaces the rows with the given entries (a null list empties the list). */
    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<History> history) {
        this.items = history != null ? history : new ArrayList<>();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row is created as a PresenterOwner. HistoryItemOwner and EpisodeResultObserver
        // cast the row to that type, so they depend on this.
        return new PresenterOwner(this, HistoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryHolder holder, int position) {
        // bind runs again each time a recycled holder is given a new entry, so it must reset
        // everything left over from the previous one.
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Sends an episode stream to the cast receiver, with the row's poster as its image. */
    public static void castEpisode(HistoryPresenter presenter, DownloadTrack source, String url, CastSession castSession, ImageView image, History history) {
        // For example, serieName "Dark" and title "Secrets" give the cast title "Dark : Secrets".
        // A missing episode name becomes an empty subtitle.
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_TV_SHOW);
        metadata.putString(MediaMetadata.KEY_TITLE, history.serieName + " : " + history.getTitle());
        metadata.putString(MediaMetadata.KEY_SUBTITLE, history.episodeName != null ? history.episodeName : "");
        if (history.getPosterPath() != null) {
            metadata.addImage(new WebImage(Uri.parse(history.getPosterPath())));
        }
        loadOnCast(presenter.context, castSession, url, metadata);
    }

    static void loadOnCast(Context context, CastSession castSession, String url, MediaMetadata metadata) {
        // With no remote media client, the stream is dropped without any message.
        RemoteMediaClient client = castSession.getRemoteMediaClient();
        if (client == null) {
            return;
        }
        // Every stream is sent as a buffered "video/mp4" item and starts playing as soon as it
        // loads.
        MediaInfo info = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setContentType("video/mp4").setMetadata(metadata).build();
        client.load(new MediaLoadRequestData.Builder().setMediaInfo(info).setAutoplay(true).build());
    }

    /** One history row. */
    public static class HistoryHolder extends RecyclerView.ViewHolder {
        public final HistoryItemBinding binding;
        /**
         * All five names refer to the one adapter that created the row.
         */
        public final HistoryPresenter presenter, this$0, owner, outer, adapter;
        /**
         * Holds the resume LiveData this row observes, so that rebinding can remove the observer
         * it set for the previous entry.
         */
        private LiveData resumeData;

        public HistoryHolder(HistoryPresenter presenter, HistoryItemBinding binding) {
            super(binding.getRoot());
            this.presenter = this$0 = owner = outer = adapter = presenter;
            this.binding = binding;
        }

        final void bind(History history) {
            String type = history.mediaType;
            // Series ("1") and anime entries are titled "serieName : title"; other entries show
            // only the title.
            binding.title.setText("1".equals(type) || "anime".equals(type) ? history.serieName + " : " + history.getTitle() : history.getTitle());
            Glide.with(presenter.context).load(history.getPosterPath()).into(binding.item);
            // Both layouts start hidden on every bind, so what a recycled row showed for its
            // previous entry does not carry over.
            binding.resumeLayout.setVisibility(View.GONE);
            binding.progressLayout.setVisibility(View.GONE);
            binding.item.setOnClickListener(new MultiActionClickListener(2, this, history));
            binding.removeButton.setOnClickListener(new DialogShowClickListener(this, history, 0));
            // The saved position of this entry fills the resume bar (a_2 case 2).
            String resumeId = "0".equals(type) || history.episodeId == null ? history.getId() : history.episodeId;
            // The observer was only set when the context is a LifecycleOwner, so this cast holds
            // whenever resumeData is non-null.
            if (resumeData != null) {
                resumeData.removeObservers((LifecycleOwner) presenter.context);
                resumeData = null;
            }
            // Movies ("0") and entries without an episodeId are looked up by the entry id;
            // otherwise the episodeId is used. Only all-digit ids are looked up, so "1234" gives
            // 1234 while "tt12" or an empty id is skipped. A digit string beyond the int range
            // would still make parseInt throw.
            if (resumeId != null && resumeId.matches("\\d+") && presenter.context instanceof LifecycleOwner) {
                resumeData = presenter.repository.resumeDao.getResumeById(Integer.parseInt(resumeId));
                resumeData.observe((LifecycleOwner) presenter.context, new a_2(this, 2));
            }
        }

        /**
         * Plays the entry: the movie, series or anime details are loaded and their streams are
         * offered (HistoryItemOwner for movies, HistoryItemClickListener for episodes).
         */
        public final void playHistory(History history) {
            // Movies are fetched by id, series episodes by their TMDB episode, and anime episodes
            // with the API key. Any other mediaType does nothing. Results are observed on the main
            // scheduler, so the observers can open dialogs.
            String type = history.mediaType;
            if ("0".equals(type)) {
                presenter.adManager.getMedia(history.getId()).subscribeOn(IoScheduler.loading).observeOn(MainScheduler.scheduler()).subscribe(new HistoryItemOwner(this, history));
            } else if ("1".equals(type)) {
                presenter.adManager.getEpisode(history.getTmdbEpisode()).subscribeOn(IoScheduler.loading).observeOn(MainScheduler.scheduler()).subscribe(new HistoryItemClickListener(this, history));
            } else if ("anime".equals(type)) {
                presenter.apiService.getAnimeEpisodeNotif(history.episodeId, presenter.settings.getSettings().getApiKey()).subscribeOn(IoScheduler.loading).observeOn(MainScheduler.scheduler()).subscribe(new HistoryItemClickListener(this, history));
            }
        }

        /** Same as {@link #playHistory}: playback once an ad has been shown. */
        public final void playAfterAd(History history) {
            playHistory(history);
        }

        /** Same as {@link #playHistory}: playback once a rewarded ad has paid out. */
        public final void loadStream(History history) {
            playHistory(history);
        }

        /** Plays link {@code index} of a movie in the built-in player. */
        public static void playMedia(HistoryHolder holder, Media media, int index, History history, String url) {
            // Requires media.videos to be non-null and index to be in range; otherwise get throws.
            MediaLink link = media.videos.get(index);
            Intent intent = new Intent(holder.presenter.context, EasyPlexMainPlayer.class);
            // A movie request uses type "0", the backdrop as both image and backdrop, and the
            // link's HLS and DRM settings. The nulls fill the slots that playEpisode gives to
            // episode fields.
            intent.putExtra("easyplex_media_key", MediaRequestBuilder.create(media.getId(), null, link.getServer(), "0", media.getTitle(), url, media.getBackdropPath(), null, null, null, null, null, null, null, null, null, media.getPremium(), link.getHls(), null, media.getBackdropPath(), history.hasSkipIntro, history.skipIntroSeconds, history.genre, media.getTitle(), media.getVoteAverage(), link.getDrmUuid(), link.getDrmLicenceUri(), link.getDrm()));
            intent.putExtra("movie", media);
            holder.presenter.context.startActivity(intent);
        }

        /** Plays video {@code index} of the entry's episode in the built-in player. */
        public static void playEpisode(HistoryHolder holder, DownloadTrack source, History history, int index, String url) {
            // Only the first fetched episode is used; index picks its video. The label always gets
            // a literal "S0" prefix: season 2, episode 5, name "Pilot" gives "S02E5 : Pilot", and
            // season 12 gives "S012E…".
            EpisodeFile video = source.getEpisodes().get(0).getVideos().get(index);
            // The episode's number is the fetched episode's (the player's history entry has none).
            String name = "S0" + history.seasonNumber + "E" + source.getEpisodes().get(0).getEpisodeNumber() + " : " + history.episodeName;
            Intent intent = new Intent(holder.presenter.context, EasyPlexMainPlayer.class);
            // Parsed only when all digits: "4521" gives 4521, while null or "abc" gives null. A
            // null voteAverage is sent as 0. The entry's own mediaType ("1" or "anime") is passed
            // as the type.
            Integer episodeTmdb = history.episodeTmdb != null && history.episodeTmdb.matches("\\d+") ? Integer.valueOf(history.episodeTmdb) : null;
            intent.putExtra("easyplex_media_key", MediaRequestBuilder.create(history.serieId, null, video.getServer(), history.mediaType, name, url, history.stillPath, null, episodeTmdb, history.seasonNumber, history.episodeId, history.seasonId, history.episodeName, history.currentSeason, null, history.currentEpisodeId, history.getPremium(), video.getHls(), null, history.backdropPath, history.hasSkipIntro, history.skipIntroSeconds, history.genre, history.serieName, history.voteAverage != null ? history.voteAverage : 0f, video.getDrmUuid(), video.getDrmLicenceUri(), video.getDrm()));
            holder.presenter.context.startActivity(intent);
        }

        /** Sends a movie link to the cast receiver. */
        public static void castMedia(HistoryHolder holder, CastSession castSession, String url, Media media) {
            // Unlike castEpisode, a movie gets no subtitle, and its poster comes from the fetched
            // Media rather than the history entry.
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(MediaMetadata.KEY_TITLE, media.getTitle());
            if (media.getPosterPath() != null) {
                metadata.addImage(new WebImage(Uri.parse(media.getPosterPath())));
            }
            loadOnCast(holder.presenter.context, castSession, url, metadata);
        }

        // The callers reach the three calls above under these names too.
        public static void playStream(HistoryHolder h, Media m, int i, History hi, String u) { playMedia(h, m, i, hi, u); }
        public static void playMediaHistory(HistoryHolder h, Media m, int i, History hi, String u) { playMedia(h, m, i, hi, u); }
        public static void openHistoryStream(HistoryHolder h, Media m, int i, History hi, String u) { playMedia(h, m, i, hi, u); }
        /**
         * The playStream overloads differ only by parameter types. Movie forms take the index
         * before the History, and episode forms take the History before the index, so argument
         * order decides which one is called.
         */
        public static void playStream(HistoryHolder h, DownloadTrack s, History hi, int i, String u) { playEpisode(h, s, hi, i, u); }
        public static void playSource(HistoryHolder h, DownloadTrack s, History hi, int i, String u) { playEpisode(h, s, hi, i, u); }
        public static void playSourceAt(HistoryHolder h, DownloadTrack s, History hi, int i, String u) { playEpisode(h, s, hi, i, u); }
        public static void playHistoryStream(HistoryHolder h, DownloadTrack s, History hi, int i, String u) { playEpisode(h, s, hi, i, u); }
        public static void playHistoryItem(HistoryHolder h, DownloadTrack s, History hi, int i, String u) { playEpisode(h, s, hi, i, u); }
        public static void playFromHistory(HistoryHolder h, DownloadTrack s, History hi, int i, String u) { playEpisode(h, s, hi, i, u); }
        public static void startStreaming(HistoryHolder h, DownloadTrack s, History hi, int i, String u) { playEpisode(h, s, hi, i, u); }
        public static void startStream(HistoryHolder h, DownloadTrack s, History hi, int i, String u) { playEpisode(h, s, hi, i, u); }
        public static void launchStream(HistoryHolder h, DownloadTrack s, History hi, int i, String u) { playEpisode(h, s, hi, i, u); }
        public static void playDownload(HistoryHolder h, DownloadTrack s, History hi, int i, String u) { playEpisode(h, s, hi, i, u); }
        /**
         * This static five-argument playHistory overloads the one-argument instance
         * playHistory(History) by arity.
         */
        public static void playHistory(HistoryHolder h, DownloadTrack s, History hi, int i, String u) { playEpisode(h, s, hi, i, u); }
        public static void launchEasyPlexPlayer(HistoryHolder h, DownloadTrack s, History hi, int i, String u) { playEpisode(h, s, hi, i, u); }
        public static void castStream(HistoryHolder h, CastSession c, String u, Media m) { castMedia(h, c, u, m); }

        /** The connected cast session, or null. */
        static CastSession castSession(Context context) {
            // Called from the observers' onNext, which runs on the main scheduler, as the shared
            // CastContext requires.
            return CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
        }

        /**
         * Receives the movie of a history entry and offers its links (StreamItemClickListener).
         * Every row the list creates is a PresenterOwner, so the holder is one.
         */
        public static class HistoryItemOwner extends MovieResultObserver {

            public HistoryItemOwner(HistoryHolder holder, History history) {
                // The cast relies on onCreateViewHolder creating only PresenterOwner rows.
                super((PresenterOwner) holder, history);
            }

            @Override
            public void onNext(@NonNull Media media) {
                // A null link list gives an empty dialog. Labels read "server - lang", and item i
                // is link i.
                List<MediaLink> links = media.videos != null ? media.videos : new ArrayList<>();
                String[] servers = new String[links.size()];
                for (int i = 0; i < servers.length; i++) {
                    servers[i] = links.get(i).getServer() + " - " + links.get(i).getLang();
                }
                Context context = historyHolder.presenter.context;
                // The cast session is read once, when the dialog opens, and may be null if nothing
                // is connected.
                new AlertDialog.Builder(context).setTitle(R.string.select_quality)
                        .setItems(servers, new StreamItemClickListener(this, media, castSession(context), history)).show();
            }
        }

        /**
         * The row's episode observer under the name the episode stream chooser
         * (StreamChoiceListener2) casts it to; HistoryItemClickListener is the one in use.
         */
        public abstract static class StreamDialogHolder extends app.ads2.StreamDialogHolder {

            protected StreamDialogHolder(HistoryHolder historyHolder, History history) {
                super(historyHolder, history);
            }
        }

        /** Receives the episode of a history entry and offers its videos (StreamChoiceListenerB). */
        public static class HistoryItemClickListener extends StreamDialogHolder {

            public HistoryItemClickListener(HistoryHolder historyHolder, History history) {
                super(historyHolder, history);
            }

            @Override
            public void onNext(@NonNull DownloadTrack track) {
                // An episode-less track yields an empty dialog, so playEpisode, which reads
                // episode 0, is never reached from it. Only the first episode's videos are
                // offered.
                List<EpisodeFile> videos = track.getEpisodes().isEmpty() ? new ArrayList<>() : track.getEpisodes().get(0).getVideos();
                String[] servers = new String[videos.size()];
                for (int i = 0; i < servers.length; i++) {
                    servers[i] = videos.get(i).getServer() + " - " + videos.get(i).getLang();
                }
                new AlertDialog.Builder(historyHolder.presenter.context).setTitle(R.string.select_quality)
                        .setItems(servers, new StreamChoiceListenerB(this, track, history)).show();
            }
        }
    }

    /**
     * The history row as the quality and player choosers of a history movie know it: the same row
     * holder (the list creates only these), plus the movie observer type they are handed.
     */
    public static class PresenterOwner extends HistoryHolder {

        public PresenterOwner(HistoryPresenter presenter, HistoryItemBinding binding) {
            super(presenter, binding);
        }

        /**
         * The row's observer (HistoryHolder.HistoryItemOwner for a movie, MovieResultObserver;
         * HistoryItemClickListener for an episode, EpisodeResultObserver): the row it plays for,
         * under the names the choosers read, and the history entry.
         */
        public abstract static class ResultObserver<T> implements observers.ResultObserver<T> {
            /**
             * All five names refer to the same row, and both History fields to the same entry.
             */
            public final PresenterOwner historyHolder, holder, parent, owner, this$1;
            public final History history, val$b;

            protected ResultObserver(PresenterOwner row, History history) {
                this.historyHolder = this.holder = parent = owner = this$1 = row;
                this.history = val$b = history;
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                // Every row adds to the presenter's single CompositeDisposable, so the
                // subscriptions of all rows end up together.
                historyHolder.presenter.disposables.add(disposable);
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                // Any failure shows this fixed toast; no dialog opens and the fetch is not
                // retried.
                android.widget.Toast.makeText(historyHolder.presenter.context, "Unable to load the stream, please try again", android.widget.Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
            }
        }
    }
}
