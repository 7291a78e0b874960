/*
 * One click handler serves five branches of player-choice screens, selected by the mode field.
 * Modes 0 and 2, and any value outside 0 to 3, read a QualityItem URL at the stored index and open
 * it through ViewUtils. Mode 1 sends the chosen URL to an external video player package in an
 * ACTION_VIEW intent with title, poster and a User-Agent header. Mode 3 opens a latest episode
 * from the link of the video at the index. The first constructor fixes mode 3, and the second
 * takes the mode from its caller. Every field is typed as Object, so each branch casts to the
 * types its mode needs.
 */
package app.ads2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;
import com.quavera.latinotv.ui.animes.AnimeListAdapter;

import java.util.ArrayList;

import episodes.Episode;
import episodes.EpisodeFile;
import app.episode.dialogs.EpisodePresenter;
import app.episode.dialogs.LatestEpisodeAdapter;
import app.episode.dialogs.ProfileAdapter;
import quality.QualityItem;
import video.resolver.VideoResolver;
import intents.IntentHelper;
import downloads.DownloadTrack;
import sources.SourceGroup;
import animedetails.EpisodeAdapter;
import animedetails.QualityDialogListener;
import settings.SettingsManager;
import app.payment2.ViewUtils;

public final class StreamOptionClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch. If it does not match the runtime types of source, payload and
     * sources, the casts there throw ClassCastException.
     */
    public final int mode;

    public final Object source;
    public final Object payload;
    public final int index;
    /**
     * Its type depends on the mode. It is an ArrayList of QualityItem for modes 0, 1, 2 and the
     * default branch, but the LatestEpisodes item in mode 3.
     */
    public final Object sources;
    public final Dialog dialog;

    /**
     * This is the latest-episodes variant, and mode is fixed at 3. Source must be a
     * LatestEpisodeHandler, payload an DownloadTrack, and sources the LatestEpisodes being
     * opened.
     */
    public StreamOptionClickListener(int index, Dialog dialog, LatestEpisodes latestEpisodes, DownloadTrack provider, EpisodePresenter handler) {
        this.mode = 3;
        source = handler;
        payload = provider;
        this.index = index;
        sources = latestEpisodes;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                {
                    HistoryPresenter.HistoryHolder.HistoryItemClickListener observer = ((ProviderQualityCallback) source).owner;
                    Context context = observer.this$1.this$0.context;
                    String url = ((QualityItem) ((ArrayList) sources).get(index)).url;
                    // Mode 0: payload is a DownloadTrack, and its first episode is opened with the
                    // chosen quality URL.
                    Episode episode = (Episode) ((DownloadTrack) payload).getEpisodes().get(0);
                    SettingsManager settingsManager = observer.this$1.this$0.settingsManager;
                    ViewUtils.openEpisode(context, url, episode);
                    this.dialog.hide();
                    return;
                }
            case 1:
                {
                    Dialog dialog = this.dialog;
                    AnimeListAdapter callback = (AnimeListAdapter) source;
                    Intent intent = new Intent("android.intent.action.VIEW");
                    IntentHelper.prepare(((QualityItem) ((ArrayList) sources).get(index)).url, intent, "video/*", "org.videolan.vlc");
                    History history = (History) payload;
                    intent.putExtra("title", history.getTitle());
                    intent.putExtra("poster", history.getPosterPath());
                    // The same bundle goes under both the platform HTTP-headers extra and a plain
                    // "headers" key, so a player reading either one gets the User-Agent from
                    // settings.
                    Bundle bundle = new Bundle();
                    AnimeDetailsActivity activity = callback.observer.activity;
                    bundle.putString("User-Agent", activity.settingsManager.getSettings().getUserAgent());
                    intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                    intent.putExtra("headers", bundle);
                    intent.putExtra("secure_uri", true);
                    // The dialog is hidden only when the player starts. If that package is
                    // missing, the store page opens and the dialog stays up.
                    try {
                        activity.startActivity(intent);
                        dialog.hide();
                    } catch (ActivityNotFoundException e) {
                        // VLC is not installed, open its store page instead
                        Intent marketIntent = new Intent("android.intent.action.VIEW");
                        marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                        activity.startActivity(marketIntent);
                    }
                    return;
                }
            case 2:
                {
                    EpisodeAdapter.EpisodeViewHolder holder = ((QualityDialogListener) source).holder;
                    Context context = holder.adapter.context;
                    String url = ((QualityItem) ((ArrayList) sources).get(index)).url;
                    SettingsManager settingsManager = holder.adapter.settingsManager;
                    // Mode 2: payload is already the Episode, so no season lookup is needed.
                    ViewUtils.openEpisode(context, url, (Episode) payload);
                    this.dialog.hide();
                    return;
                }
            case 3:
                {
                    LatestEpisodeAdapter.SearchViewHolder holder = ((EpisodePresenter) source).holder;
                    Context context = holder.this$0.context;
                    // Mode 3 does not use a QualityItem list. Here index selects a video of the
                    // first episode in the DownloadTrack, and its link is opened. For example,
                    // index 1 opens the second video's link.
                    String link = ((DownloadTrack) payload).getEpisodes().get(0).getVideos().get(index).getLink();
                    settings.AppSettings settingsManager = holder.this$0.settingsManager;
                    ViewUtils.openLatestEpisode(context, link, (LatestEpisodes) sources);
                    this.dialog.hide();
                    return;
                }
            default:
                {
                    ProfileAdapter.ProfileViewHolder holder = ((ProfileAdapter.ProfileViewHolder.PlaybackCallback) source).val$d;
                    // The default branch passes the settings manager along and opens the first
                    // episode of the first season of the Media payload.
                    ViewUtils.openEpisodeWithSettings(holder.this$0.context, ((QualityItem) ((ArrayList) sources).get(index)).url,
                            ((Media) payload).getSeasons().get(0).getEpisodes().get(0), holder.this$0.settingsManager);
                    this.dialog.hide();
                    return;
                }
        }
    }

    /**
     * Generic constructor. The mode is kept exactly as passed, and sources should be the
     * QualityItem list the resolver returned, because every branch except mode 3 indexes into it.
     */
    public StreamOptionClickListener(VideoResolver.OnResolvedListener listener, ArrayList sources, int index, Object object, Dialog dialog, int mode) {
        this.mode = mode;
        this.source = listener;
        this.sources = sources;
        this.index = index;
        this.payload = object;
        this.dialog = dialog;
    }
}
