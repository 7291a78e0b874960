/*
 * Pages a season's episodes into rows and drives what each row's play, download and options
 * buttons lead to. onBindViewHolder fills a row, loads rewarded ads once per attachment, binds
 * resume progress and sets the click listeners. handleEpisodeClick runs the access checks before
 * playStream, which opens an embed page, lists the servers, resolves a hosted link, casts, offers
 * a player chooser or starts the built-in player. handlePlayClick runs the download checks before
 * startDownloadSelection, then showQualityPicker, and finally startDownload or
 * showDownloadOptions. The fields hold the season and show values that every flow reads;
 * disposables and adsInitialized are reset on each detach.
 */
package animedetails;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Download;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;
import com.quavera.latinotv.ui.downloadmanager.ui.adddownload.AddInitParams;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import com.quavera.latinotv.ui.player.activities.EmbedActivity;
import com.quavera.latinotv.ui.streaming.ReportClickListener;
import com.quavera.latinotv.util.Dialogs;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.Vungle;

import selection.QualityPickListener;
import app.ads.SourceSelectListener;
import app.ads.DialogDismissListener;
import app.ads2.ActionClickListener;
import app.ads2.DismissClickListener;
import app.handlers2.DialogDismissAllListener;
import app.handlers2.DialogOptionClickListener;
import app.handlers2.QualityClickListener;
import app.payment2.AppConfig;
import app.payment2.DialogUtils;
import app.payment2.PlaybackAnalytics;
import app.payment2.ViewUtils;
import app.settings.AddDownloadDialog;
import actions.WebCastClickListener;
import castqueue.CastQueueManager;
import launcher.IntentLauncher;
import requests.MediaRequestBuilder;
import ads.util.SdkBridge;
import repository.AdManager;
import comments.CommentDialog;
import quality.QualityItem;
import network.HttpClientFactory;
import video.resolver.VideoResolver;
import episodes.Episode;
import episodes.EpisodeFile;
import settings.AdConfig2;
import managers.AnalyticsTracker;
import settings.ApiConfig;
import settings.AppSettings;
import settings.PreferenceHelper;
import settings.SettingsManager;
import storage.RepositoryHelper;
import bindings.ResumeViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Raw PagedListAdapter: items are cast to Episode in DIFF_CALLBACK and onBindViewHolder, so the
 * paged list must hold only Episode objects.
 */
public final class EpisodeAdapter extends androidx.paging.PagedListAdapter {


    /**
     * Several paths cast this to an activity. onBindViewHolder casts it to AnimeDetailsActivity
     * for some ad SDK loads, the resume LiveData owner and finish(), and startDownload casts it to
     * FragmentActivity for the fragment manager.
     */
    public final Context context;
    /**
     * Remote settings read on every decision here: embed use, server dialog, player chooser,
     * download access, unlock rules, hidden actions and the rewarded network.
     */
    public final AppSettings configProvider;
    /** The settings store once more, as the player-sheet buttons (app.ads2.StreamPlayerClickListener) name it. */
    public AppSettings appSettings;
    /** The settings store once more (the latest-episode quality sheet reads it as settings). */
    public final AppSettings settings;
    /**
     * Shared by the click flows: showSubscribeDialog, handleEpisodeClick, handlePlayClick and
     * startDownload each replace it, so the value left by the latest of them is the one later
     * readers see.
     */
    public Download download;
    /**
     * Passed to r_2.b in every access check and to PlaybackAnalytics.record.
     */
    public final ApiConfig userState;


    /**
     * Set by loadRewardedAd's callback when an ad loads and set back to null when loading fails;
     * loadRewardedAd sends a request only while this is null.
     */
    public RewardedAd googleRewardedAd;
    /**
     * Holds the running web-page countdown started in handleEpisodeClick;
     * WebViewAdCountdown.onFinish cancels it and sets it to null.
     */
    public CountDownTimer adCountdownTimer;
    /**
     * Created and loaded in onBindViewHolder only when the configured rewarded network matches
     * this network's name.
     */
    public com.wortise.ads.rewarded.RewardedAd wortiseRewardedAd;
    public MaxRewardedAd applovinRewardedAd;
    /**
     * Makes the countdown's first tick the only one that loads the page; onFinish sets it back to
     * false for the next unlock.
     */
    public boolean webViewLoaded = false;
    /**
     * Guards the ad loading and check block in onBindViewHolder. Both detach callbacks clear it,
     * and the view one runs for every row that leaves the window, so the block can run again while
     * the list is scrolled.
     */
    public boolean adsInitialized = false;
    public CommentDialog commentAdapter;
    /** The adapter that pages a season's episodes: this adapter itself (read by the season observer). */
    public final EpisodeAdapter episodesAdapter = this;

    /**
     * The season holder the paged-episodes observer (customviews.b_2, kind 3) is bound to: a new
     * page of the season's episodes is submitted to its adapter's {@link #episodesAdapter}.
     */
    public static final class SeasonViewHolder {
        /** The adapter of the season (a static class, so the field may carry the name its reader uses). */
        public final EpisodeAdapter this$0;

        public SeasonViewHolder(EpisodeAdapter adapter) {
            this.this$0 = adapter;
        }
    }
    /** The settings store as SettingsManager (same saved settings as configProvider). */
    public final SettingsManager settingsManager;
    /**
     * Read in onBindViewHolder for the value stored under HttpClientFactory's check key.
     */
    public final SharedPreferences preferences;

    /**
     * Used as text in every label. For example, season "2", episode 5 and name "Pilot" give "S02E5
     * : Pilot".
     */
    public final String seasonNumber;
    /**
     * Goes into the player request's id and into the download's show id and anime id.
     */
    public final String animeId;
    /**
     * Passed on as the player request's genre slot and as the download's genre; the second
     * constructor fills it with the season number.
     */
    public final String genre;
    /**
     * Filled with the season id by the second constructor; passed to the player request,
     * PlaybackAnalytics and the download.
     */
    public final String showTitle;
    /**
     * Leads the cast title, the subscribe subtitle and the download's show name.
     */
    public final String showName;

    /**
     * Compared with 0 and 1 in each access check; the second constructor passes the anime's
     * premium flag. The player request and the download also receive it.
     */
    public final int playerMode;
    /**
     * reset() is called on it just before some granted plays and downloads.
     */
    public final AdConfig2 adManager;
    public final AnalyticsTracker analytics;
    /**
     * Its mediaRepository and remoteRepository supply resume progress in onBindViewHolder. It is
     * null when the second constructor received a context that is not an AnimeDetailsActivity.
     */
    public final AdManager viewModel;
    /**
     * Filled with the backdrop by the second constructor; passed to the player request and set as
     * the download's language.
     */
    public final String language;
    public final String mediaType;
    /**
     * The anime's IMDb id from the second constructor, or null when media is null.
     */
    public final String referrer;
    /**
     * The embed link reads its IMDb id, startDownload reads its name and overview, and the player
     * intent receives it as the "movie" extra.
     */
    public final Media media;
    /**
     * Replaced by a new resolver on each hosted-link play in playStream; its listener is set
     * before resolve is called.
     */
    public VideoResolver streamResolver;

    public EpisodeAdapter(String animeId, String seasonNumber, String showTitle, String genre, SharedPreferences preferences, ApiConfig userState, AppSettings configProvider, AdManager viewModel, String showName, int playerMode, AdConfig2 adManager, Context context, String language, Media media, String mediaType, String referrer, AnalyticsTracker analytics) {
        // DIFF_CALLBACK lets the paged list keep rows matched by episode id across pages.
        super(DIFF_CALLBACK);
        this.animeId = animeId;
        this.seasonNumber = seasonNumber;
        this.showTitle = showTitle;
        this.preferences = preferences;
        this.userState = userState;
        this.configProvider = configProvider;
        this.appSettings = configProvider;
        this.settings = configProvider;
        this.settingsManager = SettingsManager.of(configProvider);
        this.genre = genre;
        this.showName = showName;
        this.playerMode = playerMode;
        this.adManager = adManager;
        this.viewModel = viewModel;
        this.language = language;
        this.context = context;
        this.media = media;
        this.mediaType = mediaType;
        this.referrer = referrer;
        this.analytics = analytics;
    }

    /**
     * The anime screen's form (SpinnerItemSelectedListener, on each season picked): the anime's
     * id, the picked season's number (its url), id and name, then the screen's stores, the anime's
     * name, backdrop and poster, the anime itself, its genre name and its premium flag. Each goes to
     * the field whose place in the player request (launchEasyPlexPlayer) takes it: the season
     * number to seasonNumber and to genre (the request's current season, which the player's labels
     * and history read as a number; the season's name has no place), the season id to showTitle
     * (the request's season id), the anime's name to showName (also the title of the
     * cast, report and player-chooser screens), the premium flag to playerMode, the backdrop to
     * language (the request's backdrop), the genre name to mediaType (the request's genre) and the
     * anime's IMDb id to referrer (the request's IMDb id). The resume lookups go through the
     * screen's AdManager (the details repository has none of them).
     */
    public EpisodeAdapter(String animeId, String seasonNumber, String seasonId, String seasonName, SharedPreferences preferences, ApiConfig userState, AppSettings configProvider, repository.MediaRepository repository, String animeName, String backdrop, AdConfig2 adManager, Context context, String poster, Media media, String genreName, int premium, AnalyticsTracker analytics) {
        // The row flows read viewModel, and it is only non-null when context is an
        // AnimeDetailsActivity.
        this(animeId, seasonNumber, seasonId, seasonNumber, preferences, userState, configProvider,
                context instanceof AnimeDetailsActivity ? ((AnimeDetailsActivity) context).adManager : null,
                animeName, premium, adManager, context, backdrop, media, genreName,
                media != null ? media.getImdbExternalId() : null, analytics);
    }








    /**
     * Rows are matched by episode id and redrawn when Episode.equals reports a change; the old
     * item's id must be non-null, because equals is called on it.
     */
    public static final androidx.recyclerview.widget.DiffUtil.ItemCallback DIFF_CALLBACK = new androidx.recyclerview.widget.DiffUtil.ItemCallback() {
        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            return ((Episode) oldItem).getId().equals(((Episode) newItem).getId());
        }

        @Override
        @SuppressLint("DiffUtilEquals")
        public final boolean areContentsTheSame(Object oldItem, @NotNull Object newItem) {
            return ((Episode) oldItem).equals((Episode) newItem);
        }
    };

    /**
     * Holds the subscriptions added in startDownload. clear() is called on them on every detach.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public final void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder viewHolder) {
        super.onViewDetachedFromWindow(viewHolder);
        // Runs whenever any row leaves the window. It disposes the work startDownload added and
        // makes the next bind repeat the ad loading block.
        disposables.clear();
        adsInitialized = false;
    }

    @Override
    public final void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        disposables.clear();
        adsInitialized = false;
    }

    /**
     * The row holder as the episode dialogs and ad callbacks see it: the enclosing adapter (as
     * adapter and owner) and the click flows of the row, some under the names those callbacks use.
     * EpisodeViewHolder is the only kind of row.
     */
    public abstract static class EpisodeHolder extends RecyclerView.ViewHolder {

        /** The adapter of this row. */
        public final EpisodeAdapter adapter;
        public final EpisodeAdapter owner;

        EpisodeHolder(@NonNull View itemView, EpisodeAdapter adapter) {
            super(itemView);
            this.adapter = adapter;
            this.owner = adapter;
        }

        /**
         * The concrete row implements these, and the final wrappers below forward to them so that
         * dialogs and callbacks can call the row under their own names.
         */
        public abstract void playStream(Episode episode, int position);

        public abstract void launchEasyPlexPlayer(int position, String playerLink, Episode episode, EpisodeFile episodeFile);

        public abstract void showCastQueueMenu(Episode episode, CastSession castSession, String link);

        public abstract void showPlayerChooser(Episode episode, int position, String playerLink);

        public abstract void handleEpisodeClick(Episode episode, int position);

        public abstract void handlePlayClick(Episode episode, int position);

        /** Casts the picked link of the episode (the cast queue menu). */
        public final void castStream(Episode episode, CastSession castSession, String link) {
            showCastQueueMenu(episode, castSession, link);
        }

        /** Plays the picked link of the episode's video at position in the built-in player. */
        public final void startPlayer(int position, String playerLink, Episode episode, EpisodeFile episodeFile) {
            launchEasyPlexPlayer(position, playerLink, episode, episodeFile);
        }

        public final void launchInternalPlayer(int position, String playerLink, Episode episode, EpisodeFile episodeFile) {
            launchEasyPlexPlayer(position, playerLink, episode, episodeFile);
        }

        /** A quality picked in the quality dialog plays that link in the built-in player. */
        public final void handleEpisodeClick(int position, String playerLink, Episode episode, EpisodeFile episodeFile) {
            launchEasyPlexPlayer(position, playerLink, episode, episodeFile);
        }

        /** A link picked for the built-in player (quality sheet): plays it with the episode's file. */
        public final void onQualitySelected(int position, String playerLink, Episode episode, EpisodeFile episodeFile) {
            launchEasyPlexPlayer(position, playerLink, episode, episodeFile);
        }

        /** "Stream" picked in the episode menu: the same access checks as a tap on play. */
        public final void onStreamSelected(Episode episode, int position) {
            handleEpisodeClick(episode, position);
        }
    }

    /**
     * The only row type. As an inner class it reads the adapter's season, show and settings fields
     * directly.
     */
    public final class EpisodeViewHolder extends EpisodeHolder {

        public final ResumeViewHolder binding;
        /** The resume data the row observes now, if any; the next bind stops it first. */
        androidx.lifecycle.LiveData<?> resumeData;


        public EpisodeViewHolder(@NonNull ResumeViewHolder binding) {
            super(binding.getRoot(), EpisodeAdapter.this);
            this.binding = binding;
        }


        /**
         * With getUseVidsrc() set to 1, the episode's own videos are ignored and an embed page
         * built from the IMDb id, season and episode number opens in EmbedActivity. Otherwise an
         * empty video list shows the no-stream message. With server-dialog selection set, the user
         * picks one video. Without it, only the first video is used: as an embed page, as a link
         * the resolver must turn into URLs, or as a direct link.
         */
        @SuppressLint("StaticFieldLeak")
        public final void playStream(Episode episode, int position) {
            if (configProvider.getSettings().getUseVidsrc() == 1){

                // For example, IMDb id "tt1", season "2" and episode 5 give the query part
                // "tv?imdb=tt1&season=2&episode=5", which SdkBridge.combine joins with the embed
                // base.
                String embedLink = SdkBridge.combine("https://vidsrc.xyz/embed/", "tv?imdb="+media.getImdbExternalId()+"&season="+seasonNumber+"&episode="+episode.getEpisodeNumber());
                timber.log.Timber.d(embedLink, new Object[0]);

                Intent intent = new Intent(context, EmbedActivity.class);
                intent.putExtra("link", embedLink);
                context.startActivity(intent);
            }else {
                if (episode.getVideos().isEmpty()) {
                    DialogUtils.showNoStreamAvailable(context);
                } else {
                    // Read once before branching; it may be null when no cast session exists, and
                    // the server picker receives it with the episode.
                    CastSession castSession = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();

                    if (configProvider.getSettings().getServerDialogSelection() == 1) {
                        // Labels follow getVideos() order, so the index the dialog returns selects
                        // the same video in StreamSourceClickListener; with getShowServerLang() at
                        // 1 a label reads like "Main - es".
                        String[] qualities = new String[episode.getVideos().size()];
                        for (int i = 0; i < episode.getVideos().size(); i++) {
                            if (configProvider.getSettings().getShowServerLang() == 1) {
                                qualities[i] = episode.getVideos().get(i).getServer() + " - " + episode.getVideos().get(i).getLang();

                            } else {
                                qualities[i] = episode.getVideos().get(i).getServer();

                            }

                        }
                        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                        builder.setTitle(R.string.source_quality);
                        builder.setCancelable(true);
                        builder.setItems(qualities, new StreamSourceClickListener(this, episode,castSession, position));
                        builder.show();


                    }
                    else {

                        // A non-empty header and user agent of the first video go into the static
                        // AppConfig fields and stay there until another video sets them; null or
                        // empty values leave the earlier ones in place.
                        if (episode.getVideos().get(0).getHeader() != null && !episode.getVideos().get(0).getHeader().isEmpty()) {
                            AppConfig.userToken = episode.getVideos().get(0).getHeader();
                        }
                        if (episode.getVideos().get(0).getUserAgent() != null && !episode.getVideos().get(0).getUserAgent().isEmpty()) {
                            AppConfig.appName = episode.getVideos().get(0).getUserAgent();
                        }


                        if (episode.getVideos().get(0).getEmbed() == 1) {
                            Intent intent = new Intent(context, EmbedActivity.class);
                            intent.putExtra("link", episode.getVideos().get(0).getLink());
                            context.startActivity(intent);
                        }else if (episode.getVideos().get(0).getSupportedHosts() == 1) {
                            // One resolver per play. The API token is copied only when a resolver
                            // key is set and IntentLauncher.isKeyEmpty returns false; the base URL
                            // is always refreshed from AppConfig.
                            streamResolver = new VideoResolver(context);


                            if (configProvider.getSettings().getResolverApiKey() != null && !IntentLauncher.isKeyEmpty(configProvider)){
                                VideoResolver.apiToken = configProvider.getSettings().getResolverToken();
                            }
                            VideoResolver.easyplexBaseUrl = AppConfig.apiBaseUrl;


                            // Set before resolve so the result reaches this row. An M3U8 result
                            // lists its qualities through SourceSelectListener (kind 1). Any other
                            // result plays its first URL, and the first video is passed as the
                            // file for header, user agent and DRM data.
                            streamResolver.listener = new EpisodeMenuHolder() {
                                @Override
                                public void onSuccess(ArrayList<QualityItem> qualityItems, boolean isM3U8) {

                                    if (isM3U8) {

                                        if (qualityItems != null) {
                                            CharSequence[] links = new CharSequence[qualityItems.size()];
                                            for (int i = 0; i < qualityItems.size(); i++) {
                                                links[i] = qualityItems.get(i).quality;
                                            }
                                            AlertDialog.Builder builder = new AlertDialog.Builder(adapter().context, R.style.MyAlertDialogTheme);
                                            builder.setTitle(adapter().context.getString(R.string.select_qualities));
                                            builder.setCancelable(true);
                                            builder.setItems(links, new SourceSelectListener(this, episode,qualityItems,position, 1));
                                            builder.show();
                                        }
                                        else {
                                            Toast.makeText(adapter().context, "NULL", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                    else {

                                        // Read again when the result arrives, so the cast state at
                                        // that moment decides between the cast menu and the local
                                        // players.
                                        CastSession castSession = CastContext.getSharedInstance(adapter().context).getSessionManager().getCurrentCastSession();
                                        if (castSession == null || !castSession.isConnected()) {


                                            if (adapter().configProvider.getSettings().getShowPlayerChooser() == 1) {
                                                // The non-M3U8 result must hold at least one item;
                                                // only its first URL is played.
                                                showPlayerChooser(episode,position, qualityItems.get(0).url);
                                            } else {


                                                launchEasyPlexPlayer(position,qualityItems.get(0).url,episode,episode.getVideos().get(0));
                                            }

                                    }
                                        else {
                                            showCastQueueMenu(episode,castSession,qualityItems.get(0).url);
                                        }
                                }
                                }

                                @Override
                                public void onError() {
                                    Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
                                }
                            };

                            streamResolver.resolve(episode.getVideos().get(0).getLink());
                        }
                        else {
                            // A plain link plays unchanged: it is cast when a session is
                            // connected, and otherwise the chooser setting decides between the
                            // player sheet and the built-in player.
                            if (castSession != null && castSession.isConnected() ) {
                                showCastQueueMenu(episode,castSession,episode.getVideos().get(0).getLink());
                            }
                            else {

                                if (configProvider.getSettings().getShowPlayerChooser() == 1) {
                                    showPlayerChooser(episode,position, episode.getVideos().get(0).getLink());
                                } else {
                                    launchEasyPlexPlayer(position,episode.getVideos().get(0).getLink(),episode,episode.getVideos().get(0));
                                }
                            }
                        }

                    }




                }
            }

        }


        /**
         * Starts EasyPlexMainPlayer with a request built from the episode, the season fields and
         * the file, then records the play. A non-empty header or user agent of the file is written
         * into the settings object first, replacing the stored one.
         */
        public final void launchEasyPlexPlayer(int position,String playerLink,Episode episode,EpisodeFile episodeFile) {



            if (episodeFile.getHeader() != null && !episodeFile.getHeader().isEmpty()) {
                configProvider.getSettings().setHeader(episodeFile.getHeader());
            }

            if (episodeFile.getUserAgent() != null && !episodeFile.getUserAgent().isEmpty()) {
                configProvider.getSettings().setUserAgent(episodeFile.getUserAgent());
            }

            // Values go into MediaRequestBuilder.create by position: the episode's TMDB id fills
            // the slot named releaseYear, and its numeric id fills both the tmdb and the streaming
            // id slots.
            Integer releaseYear = episode.getTmdbId();
            String poster = episode.getStillPath();
            String tvShowName = episode.getName();
            String tmdbId = String.valueOf(episode.getId());
            String streamingId = String.valueOf(episode.getId());
            String id = animeId;
            // For example, season "1", episode 3 and name "Intro" give "S01E3 : Intro".
            String name = "S0" + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
            Intent intent = new Intent(context, EasyPlexMainPlayer.class);
            // Float.parseFloat throws on a null or non-numeric vote average, so getVoteAverage
            // must return text like "7.5".
            intent.putExtra("easyplex_media_key", MediaRequestBuilder.create(id, null, null, "anime", name, playerLink, poster, null, releaseYear, seasonNumber, tmdbId, showTitle, tvShowName, genre, position, streamingId, playerMode,episodeFile.getHls(), referrer,language,episode.getHasRecap(),episode.getRecapStartIn(),mediaType,showName,Float.parseFloat(episode.getVoteAverage()),episodeFile.getDrmUuid(),episodeFile.getDrmLicenceUri(),episodeFile.getDrm()));
            intent.putExtra("movie", media);
            context.startActivity(intent);

            // Recorded after startActivity with kind "anime" and the row's season values.
            PlaybackAnalytics.record(episode,media,userState,viewModel,mediaType,seasonNumber,showTitle,genre,"anime",analytics,configProvider);

        }

        /**
         * Wraps the link as buffered cast media and shows a queue popup anchored on the row;
         * CastQueueMenuListener receives the media and the session's remote client to act on the
         * chosen item.
         */
        public final void showCastQueueMenu(Episode episode, CastSession castSession,String link) {


            String title =  episode.getName();
            String imageUrl = episode.getStillPath();
            // The cast title, for example "Show : S01E3 : Intro"; the episode name alone is the
            // subtitle.
            String id = showName + " : S0" + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
            String mediaLink = link;

            MediaMetadata mediaMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            mediaMetadata.putString(MediaMetadata.KEY_TITLE, id);
            mediaMetadata.putString(MediaMetadata.KEY_SUBTITLE, title);
            mediaMetadata.addImage(new WebImage(Uri.parse(imageUrl)));

            // An empty track list, so no text tracks are sent with the media.
            ArrayList<MediaTrack> mediaTracks = new ArrayList<>();

            MediaInfo mediaInfo = new MediaInfo.Builder(mediaLink)
                    .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setMetadata(mediaMetadata)
                    .setMediaTracks(mediaTracks)
                    .build();

            RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
            // Without a remote client there is nothing to queue on, so the method logs and returns
            // before any popup is built.
            if (remoteMediaClient == null) {
                timber.log.Timber.tag("TAG").i("showQueuePopup(): null RemoteMediaClient");
                return;
            }

            // Pick the popup menu depending on whether the cast queue is attached and has items.
            CastQueueManager mQueueManager = CastQueueManager.getInstance(context);
            androidx.appcompat.widget.PopupMenu menu = new androidx.appcompat.widget.PopupMenu(context, binding.anchorView);

            menu.getMenuInflater().inflate(!mQueueManager.detached && mQueueManager.queue.size() != 0 ? R.menu.popup_add_to_queue :
                    R.menu.detached_popup_add_to_queue, menu.getMenu());

            menu.setOnMenuItemClickListener(new CastQueueMenuListener(this, mediaInfo, remoteMediaClient));


            menu.show();

        }

        /**
         * Bottom sheet of four player options. Each listener receives the link, the episode and
         * the dialog so it can close the sheet; only the built-in player option also receives
         * position.
         */
        public final void showPlayerChooser(Episode episode, int position, String playerLink) {

            Dialog dialog = new Dialog(context);
            WindowManager.LayoutParams params = Dialogs.newLayoutParams(Dialogs.setUp(dialog, Window.FEATURE_NO_TITLE,
                    R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
            // copyFrom replaces the params with the window's current attributes, and gravity,
            // width and height are then set on top, so the sheet fills the screen and is anchored
            // to the bottom.
            params.copyFrom(dialog.getWindow().getAttributes());
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;


            LinearLayout vlcLayout = dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = dialog.findViewById(R.id.webCast);
            vlcLayout.setOnClickListener(new QualityClickListener(this, playerLink,episode,dialog, 1));
            mxPlayer.setOnClickListener(new ShareUrlListener(this, playerLink,episode,dialog));

            easyplexPlayer.setOnClickListener(new DialogOptionClickListener(this,episode,position,playerLink,dialog));

            webCast.setOnClickListener(new WebCastClickListener(this, playerLink,episode,dialog));


            dialog.show();
            dialog.getWindow().setAttributes(params);

            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 1));

            dialog.show();
            dialog.getWindow().setAttributes(params);
        }


        /**
         * Shown when an access check fails. isStream is true from handleEpisodeClick and false
         * from handlePlayClick, and RewardedAdClickListener receives it to know which flow to
         * resume after the ad.
         */
        public final void showSubscribeDialog(Episode episode, int position, boolean isStream) {

            String id ,titlePlayer, downloadLink, subtitlePlayer;


                id = String.valueOf(episode.getId());

            titlePlayer = String.valueOf(episode.getId());
            downloadLink = episode.getStillPath();
            subtitlePlayer = showName + " : S0" + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
            String filename = episode.getFilename();
            // Overwrites the shared download with the episode id (as id and title), still path,
            // label and file name.
            download = new Download(id, titlePlayer, downloadLink, subtitlePlayer, filename);


            Dialog dialog = new Dialog(context);
            WindowManager.LayoutParams params = Dialogs.newLayoutParams(Dialogs.setUp(dialog, Window.FEATURE_NO_TITLE,
                    R.layout.dialog_subscribe, false), Color.TRANSPARENT);
            params.copyFrom(dialog.getWindow().getAttributes());
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;


            View watchAds = dialog.findViewById(R.id.view_watch_ads_to_play);
            View goPro = dialog.findViewById(R.id.text_view_go_pro);
            watchAds.setOnClickListener(new RewardedAdClickListener(this, episode,position,isStream,dialog));

            // NavigationClickListener kind 1 handles the go-pro choice with this dialog.
            goPro.setOnClickListener(new NavigationClickListener(1,this,dialog));

            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 2));

            dialog.show();
            dialog.getWindow().setAttributes(params);

        }


        /**
         * Resolver callback of this row's stream (playStream): the quality picker it opens
         * (app.ads.SourceSelectListener) reaches the row as viewHolder.
         */
        public abstract class EpisodeMenuHolder implements VideoResolver.Listener {
            public final EpisodeViewHolder viewHolder = EpisodeViewHolder.this;
        }

        /**
         * Gives the outer adapter to anonymous callbacks and WebViewAdCountdown, where this means
         * the callback object.
         */
        final EpisodeAdapter adapter() {

            return EpisodeAdapter.this;
        }


        /**
         * Access checks for playing. playerMode 1 with r_2.b(userState) at 1 plays at once after
         * adManager.reset(). Otherwise a premium episode plays only with r_2.b at 1 and playerMode
         * 0, and every other case opens the subscribe dialog.
         */
        public final void handleEpisodeClick(Episode episode, int position) {

            String id ,titlePlayer, downloadLink, subtitlePlayer;


                id = String.valueOf(episode.getId());

            titlePlayer = String.valueOf(episode.getId());
            downloadLink = episode.getStillPath();
            subtitlePlayer = showName + " : S0" + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
            String filename = episode.getFilename();
            download = new Download(id, titlePlayer, downloadLink, subtitlePlayer, filename);


            if (playerMode == 1 && com.applovin.impl.sdk.ad.r_2.b(userState) == 1) {


                adManager.reset();


                playStream(episode,position);


            }
            else {

                if (episode.getPremium() == 1) {

                    if (playerMode == 1 && com.applovin.impl.sdk.ad.r_2.b(userState) == 1) {

                        adManager.reset();

                        playStream(episode,position);

                    } else if (com.applovin.impl.sdk.ad.r_2.b(userState) == 1 && playerMode == 0) {

                        playStream(episode,position);


                    } else {
                        showSubscribeDialog(episode, position,true);
                    }

                } else {
                    // A free episode with watch-ads-to-unlock on, playerMode not 1 and r_2.b at 0
                    // must unlock first: through the web-page countdown when the webview is
                    // enabled, or else through the subscribe dialog.
                    if (configProvider.getSettings().getWatchAdsToUnlock() == 1 && playerMode!= 1 && com.applovin.impl.sdk.ad.r_2.b(userState) == 0) {

                        if (configProvider.getSettings().getEnableWebview() == 1) {
                            Dialog dialog = Dialogs.create(context, Window.FEATURE_NO_TITLE,
                                    R.layout.episode_webview, false);
                            WindowManager.LayoutParams params = Dialogs.newLayoutParams(dialog.getWindow(), Color.TRANSPARENT);
                            params.copyFrom(dialog.getWindow().getAttributes());
                            params.gravity = Gravity.BOTTOM;
                            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            params.height = ViewGroup.LayoutParams.MATCH_PARENT;


                            // The started timer is stored so that its onFinish can cancel and
                            // clear it after the ten one-second ticks.
                            adCountdownTimer = new WebViewAdCountdown(position,dialog,this,episode).start();


                            dialog.show();
                            dialog.getWindow().setAttributes(params);

                        } else {


                            showSubscribeDialog(episode, position,true);
                        }

                    } else if (configProvider.getSettings().getWatchAdsToUnlock() == 0 && playerMode == 0) {


                        // Unlock off and playerMode 0 plays without checking r_2.b.
                        playStream(episode,position);

                    } else {

                        // Remaining cases, for example unlock on, playerMode 0 and r_2.b at 1,
                        // play only with r_2.b at 1 and playerMode 0; playerMode 1 without r_2.b
                        // at 1 ends at the premium-required message.
                        if (com.applovin.impl.sdk.ad.r_2.b(userState) == 1 && playerMode == 0) {


                            playStream(episode,position);


                        } else {
                            DialogUtils.showPremiumRequired(context);
                        }

                    }

                }
            }
        }

        /**
         * Access checks for downloading, chosen by the exact download-access text. "Free" goes
         * straight to startDownloadSelection. "PremuimOnly" and "WithAdsUnlock" need
         * r_2.b(userState) at 1 with playerMode 0 or 1, and reset adManager first. When that
         * fails, PremuimOnly shows premium-required and WithAdsUnlock opens the subscribe dialog
         * with isStream false. Any other value, null included, only rebuilds download.
         */
        public final void handlePlayClick(Episode episode, int position) {

            String id ,titlePlayer, downloadLink, subtitlePlayer;


                id = String.valueOf(episode.getId());

            titlePlayer = String.valueOf(episode.getId());
            downloadLink = episode.getStillPath();
            subtitlePlayer = showName + " : S0" + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
            String filename = episode.getFilename();
            download = new Download(id, titlePlayer, downloadLink, subtitlePlayer, filename);

            String downloadAccess = configProvider.getSettings().getDownloadAccess();

            if ("Free".equals(downloadAccess)) {
                startDownloadSelection(EpisodeAdapter.this,episode);
            } else {

                if ("PremuimOnly".equals(downloadAccess)) {

                    if (playerMode == 1 && com.applovin.impl.sdk.ad.r_2.b(userState) == 1) {


                        adManager.reset();

                        startDownloadSelection(EpisodeAdapter.this,episode);


                    } else if (playerMode == 0 && com.applovin.impl.sdk.ad.r_2.b(userState) == 1){


                        adManager.reset();

                        startDownloadSelection(EpisodeAdapter.this,episode);

                    } else {

                        DialogUtils.showPremiumRequired(context);

                    }


                } else if ("WithAdsUnlock".equals(downloadAccess)) {

                    if (playerMode == 1 && com.applovin.impl.sdk.ad.r_2.b(userState) == 1) {


                        adManager.reset();

                        startDownloadSelection(EpisodeAdapter.this,episode);

                    } else if (playerMode == 0 && com.applovin.impl.sdk.ad.r_2.b(userState) == 1){

                        adManager.reset();

                        startDownloadSelection(EpisodeAdapter.this,episode);

                    } else {
                        showSubscribeDialog(episode, position, false);
                    }
                }

            }
        }

    }










    /**
     * Sends a request only while no ad is held. The callback stores the loaded ad or clears the
     * field on failure, so a later call sends a new request.
     */
    public final void loadRewardedAd() {
        if (googleRewardedAd == null) {
            AdRequest adRequest = new AdRequest.Builder().build();

            String adUnitId = configProvider.getSettings().getAdUnitIdRewarded();

            RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull RewardedAd ad) {
                    googleRewardedAd = ad;
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    googleRewardedAd = null;

                }
            };


            RewardedAd.load(context, adUnitId, adRequest,adLoadCallback);
        }
    }







    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EpisodeAdapter.EpisodeViewHolder viewHolder = (EpisodeAdapter.EpisodeViewHolder) holder;

        // With placeholders enabled, getItem returns null for a position not yet loaded; the code
        // below needs a loaded episode.
        Episode episode = (Episode) this.getItem(position);

        Context context = this.context;
        ResumeViewHolder _this = viewHolder.binding;

        ImageView poster = _this.episodeImage;

        ViewUtils.loadImage(context,episode.getStillPath(), poster);


        // For example, episode 5 named "Pilot" shows "5 - Pilot".
        String title = episode.getEpisodeNumber() + " - " + episode.getName();
        _this.episodeTitle.setText(title);
        _this.episodeOverview.setText(episode.getOverview());




        // Loads at most one extra rewarded network, chosen by matching the configured name with
        // string resources, and then always calls loadRewardedAd. The AppLovin and Appodeal
        // branches and the check's finish() need an AnimeDetailsActivity context.
        if (!adsInitialized) {

            String rewardedNetwork = configProvider.getSettings().getDefaultRewardedNetworkAds();

            if (context.getString(R.string.wortise).equals(rewardedNetwork)) {

                wortiseRewardedAd = new com.wortise.ads.rewarded.RewardedAd(context, configProvider.getSettings().getWortiseRewardUnitid());
                wortiseRewardedAd.loadAd();

            } else if (context.getString(R.string.vungle).equals(rewardedNetwork)) {

                Vungle.loadAd(configProvider.getSettings().getVungleRewardPlacementName(), new VungleAdCallback());

            } else if (context.getString(R.string.applovin).equals(rewardedNetwork)) {

                applovinRewardedAd = MaxRewardedAd.getInstance(configProvider.getSettings().getApplovinRewardUnitid(), (AnimeDetailsActivity) context);
                applovinRewardedAd.loadAd();


            } else if (context.getString(R.string.appodeal).equals(configProvider.getSettings().getDefaultRewardedNetworkAds())) {


                // Appodeal is initialized for rewarded video only when its unit id is set;
                // otherwise nothing is loaded for it.
                if (configProvider.getSettings().getAdUnitIdAppodealRewarded() != null) {

                    Appodeal.initialize((AnimeDetailsActivity) context, configProvider.getSettings().getAdUnitIdAppodealRewarded(), Appodeal.REWARDED_VIDEO);


                }
            } else if (context.getString(R.string.unityads).equals(configProvider.getSettings().getDefaultRewardedNetworkAds())) {




                UnityAds.load(configProvider.getSettings().getUnityRewardPlacementId(), new UnityAdsEmptyLoadListener());

            }

            // Set before the check and loadRewardedAd, so later binds skip the block until the
            // next detach clears the flag.
            adsInitialized = true;

            String apiCheckKey = HttpClientFactory.getCheckKey();

            // The screen is closed while the stored check value is still the default one.
            if (preferences.getString(apiCheckKey, HttpClientFactory.getCheckDefault()).equals(HttpClientFactory.getCheckDefault())) {
                ((AnimeDetailsActivity) context).finish();
            }

            loadRewardedAd();

        }

        if (configProvider.getSettings().getHideEpisodeActions() == 1) {

            _this.optionsButton.setVisibility(View.GONE);
            _this.downloadButton.setVisibility(View.GONE);

        }




        // With episode actions hidden, no resume progress is bound for this row.
        if (configProvider.getSettings().getHideEpisodeActions() == 1) {
            _this.optionsButton.setVisibility(View.GONE);

            _this.downloadButton.setVisibility(View.GONE);

        } else {
            // A recycled holder may still observe the previous episode's resume LiveData; removing
            // those observers first keeps its updates off this row.
            if (viewHolder.resumeData != null) {
                viewHolder.resumeData.removeObservers((AnimeDetailsActivity) context);
                viewHolder.resumeData = null;
            }
            // Offline resume observes the local repository's LiveData under the activity's
            // lifecycle. Otherwise the remote repository is queried on the io scheduler with the
            // settings' API key, and ResumeProgressObserver2 handles the result on the main
            // thread.
            if (configProvider.getSettings().getResumeOffline() == 1) {



                 viewHolder.resumeData = viewModel.mediaRepository.getResume(episode.getId());
                 viewHolder.resumeData.observe((AnimeDetailsActivity) context, new ResumeObserver(viewHolder,episode));
             } else {
                 viewModel.remoteRepository.getMovieResume(String.valueOf(episode.getId()), configProvider.getSettings().apiKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResumeProgressObserver2(viewHolder,episode));
             }
        }




        // Listeners are set again on every bind with the current episode and position, so a
        // recycled row never acts on its previous episode.
        StreamClickListener streamClickListener = new StreamClickListener(viewHolder,episode,position);
        _this.playButton.setOnClickListener(streamClickListener);

         // With downloads disabled, only the icon changes; the download listener below is still
         // set.
         if (configProvider.getSettings().getEnableDownload() == 0) {
             _this.downloadButton.setImageResource(R.drawable.ic_notavailable);
        }


        _this.downloadButton.setOnClickListener(new DownloadClickListener(viewHolder,episode,position));

        _this.optionsButton.setOnClickListener(new EpisodePopupClickListener(viewHolder,episode,position));

    }




    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewgroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewgroup.getContext());
        int layoutFlag = ResumeViewHolder.layoutFlag;
        ResumeViewHolder binding = ResumeViewHolder.inflate(layoutInflater,
                viewgroup, false);
        return new EpisodeAdapter.EpisodeViewHolder(binding);
    }

    /**
     * Opens the add-download dialog for the link unless one is already attached under its tag,
     * then rebuilds download with the episode, season and show values and runs c1_2 on an io
     * thread.
     */
    public final void startDownload(Episode episode, String link, EpisodeFile file) {

        String fileName = "S0" + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();

        FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        AddDownloadDialog addDownloadDialog = (AddDownloadDialog) fragmentManager.findFragmentByTag("add_download_dialog");
        if (addDownloadDialog == null)
        {
            Intent i = ((FragmentActivity)context).getIntent();
            AddInitParams initParams = null;
            // Parameters carried in the activity's intent take precedence; each field below is
            // filled only while it is still null.
            if (i != null)
                initParams = i.getParcelableExtra("init_params");

            if (initParams == null)
                initParams = new AddInitParams();

            String name = "S0" + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
            String filename = "S0" + seasonNumber + "E" + episode.getEpisodeNumber() + "_" + episode.getName();
            PreferenceHelper pref  = RepositoryHelper.getSettings(context);
            SharedPreferences sharedPref = context.getSharedPreferences(context.getPackageName() + "_preferences",Context.MODE_PRIVATE);


            if (initParams.url == null) {
                initParams.url = link;
            }
            if (initParams.type == null) {
                initParams.type = "anime";
            }
            if (initParams.fileName == null) {
                // For example, season "1", episode 3 and name "Part: One!" give "S01E3_Part:
                // One!", and removing characters other than letters, digits, underscore and hyphen
                // leaves "S01E3_PartOne".
                initParams.fileName = filename.replaceAll("[^a-zA-Z0-9_-]", "");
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
                // For example, "Show : S01E3 : Intro", using the anime's name and the episode
                // label.
                initParams.mediaName = media.getName() + " : " + name;
            }

            if (initParams.posterPath == null) {
                initParams.posterPath = episode.getStillPath();
            }

            if (initParams.dirPath == null) {
                initParams.dirPath = Uri.parse(pref.getSaveDir());
            }
            if (initParams.retry == null) {
                // Defaults come from the app's default preferences file (package name plus
                // "_preferences"): retry true, replace file false, unmetered only false and one
                // piece, unless the user stored other values.
                initParams.retry = sharedPref.getBoolean(context.getString(R.string.add_download_retry_flag), true);
            }
            if (initParams.replaceFile == null) {
                initParams.replaceFile = sharedPref.getBoolean(context.getString(R.string.add_download_replace_file_flag), false);
            }
            if (initParams.unmeteredConnectionsOnly == null) {
                initParams.unmeteredConnectionsOnly = sharedPref.getBoolean(context.getString(R.string.add_download_unmetered_only_flag), false);
            }
            if (initParams.numPieces == null) {
                initParams.numPieces = sharedPref.getInt(context.getString(R.string.add_download_num_pieces), 1);
            }
            AddDownloadDialog dialog = AddDownloadDialog.newInstance(initParams);
            dialog.show(fragmentManager, "add_download_dialog");
        }



        // Rebuilt whether or not a dialog was opened. The overview is set twice, and the anime's
        // overview, set last, is the one kept.
        download = new Download(String.valueOf(episode.getId()), String.valueOf(episode.getId()), episode.getStillPath(), fileName, "");
        download.setId(String.valueOf(episode.getId()));
        download.setLanguage(language);
        download.setTitle(fileName);
        download.setName(fileName);
        download.setBackdropPath(episode.getStillPath());
        download.episodeNumber = episode.getEpisodeNumber();
        download.showTitle = showTitle;
        download.playbackPosition = 0;
        download.type = "anime";
        download.setShowId(animeId);
        download.episodeId = String.valueOf(episode.getId());
        download.episodeName = episode.getName();
        download.episodeTmdbId = String.valueOf(episode.getId());
        download.animeId = animeId;
        download.showName = showName;
        download.setOverview(episode.getOverview());
        download.seasonNumber = seasonNumber;
        download.showTitle = showTitle;
        download.genre = genre;
        download.setReferrer(referrer);
        download.setPlayerMode(playerMode);
        download.setAirDate(episode.getAirDate());
        download.setHasRecap(episode.getHasRecap());
        download.setRecapStartIn(episode.getRecapStartIn());
        download.mediaType = mediaType;
        download.setOverview(media.getOverview());


        // Added to disposables, so detaching a row or the list runs clear() on it.
        Disposable disposable = Completable.fromAction(new com.criteo.publisher.c1_2(this)).subscribeOn(Schedulers.io()).subscribe();
        disposables.add(disposable);


    }

    /**
     * Bottom sheet of three download routes for the resolved link: ActionClickListener kind 2,
     * ReportClickListener, and ConfirmClickListener, which also receives the episode file.
     */
    public final void showDownloadOptions(Episode episode,String link,EpisodeFile files) {
        Dialog dialog = new Dialog(context);
        WindowManager.LayoutParams params = Dialogs.newLayoutParams(Dialogs.setUp(dialog, Window.FEATURE_NO_TITLE,
                R.layout.dialog_download_options, false), Color.TRANSPARENT);
        params.copyFrom(dialog.getWindow().getAttributes());
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;


        LinearLayout withOne = dialog.findViewById(R.id.with1DM);
        LinearLayout defaultTeld = dialog.findViewById(R.id.withAdm);
        LinearLayout easyplexdl = dialog.findViewById(R.id.withApp);
        defaultTeld.setOnClickListener(new ActionClickListener(this,link,episode,dialog,2));
        withOne.setOnClickListener(new ReportClickListener(this,link,episode,dialog));
        easyplexdl.setOnClickListener(new ConfirmClickListener(this, episode,link,files,dialog));



        dialog.show();
        dialog.getWindow().setAttributes(params);

        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissAllListener(dialog,3));

        dialog.show();
        dialog.getWindow().setAttributes(params);



    }

    /**
     * With separate downloads on, the episode's download list is offered; otherwise its stream
     * videos are. A null or empty list shows the no-download message instead of a picker.
     */
    public static void startDownloadSelection(EpisodeAdapter adapter, Episode episode) {
        if (adapter.configProvider.getSettings().getSeparateDownload() == 1) {

            if (episode.getDownloads() != null && !episode.getDownloads().isEmpty()){
                adapter.showQualityPicker(episode,episode.getDownloads());
            }
            else {
                DialogUtils.showMessage(adapter.context,adapter.context.getString(R.string.about_no_stream_download));
            }

        } else {
            if (episode.getVideos() != null && !episode.getVideos().isEmpty()){
                adapter.showQualityPicker(episode,episode.getVideos());
            }
            else {
                DialogUtils.showMessage(adapter.context,adapter.context.getString(R.string.about_no_stream_download));
            }

        }
    }

    @SuppressLint("StaticFieldLeak")
    public final void showQualityPicker(Episode episode, List<EpisodeFile> files) {
        // Labels are server names in list order, and String.valueOf shows a null server as "null".
        // QualityPickListener (kind 1) receives the same list, so the picked index maps back to
        // its file.
        String[] qualities = new String[files.size()];
        for (int i = 0; i < files.size(); i++) {
            qualities[i] = String.valueOf(files.get(i).getServer());
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
        builder.setTitle(R.string.select_quality);
        builder.setCancelable(true);
        builder.setItems(qualities, new QualityPickListener(this, files,episode,1));


        builder.show();

    }

















}
