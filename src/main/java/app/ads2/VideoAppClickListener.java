/*
 * One click handler serves four branches of player-choice screens, selected by the mode field.
 * Modes 0 and 2 open an episode with the chosen quality URL through
 * ViewUtils.openEpisodeWithSettings. Mode 1 sends the URL to an external video player package in
 * an ACTION_VIEW intent carrying title, poster and User-Agent. Any other mode streams a latest
 * episode from the link of the video at the index; this includes the 3 fixed by the first
 * constructor. The fields are typed as Object, so each branch casts them to what its mode needs.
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
import com.quavera.latinotv.data.model.episode.LatestEpisodes;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;
import com.quavera.latinotv.ui.animes.AnimeListAdapter;

import java.util.ArrayList;

import episodes.Episode;
import episodes.EpisodeFile;
import app.episode.dialogs.EpisodePresenter;
import app.episode.dialogs.LatestEpisodeAdapter;
import quality.QualityItem;
import video.resolver.VideoResolver;
import intents.IntentHelper;
import downloads.DownloadTrack;
import animedetails.EpisodeAdapter;
import animedetails.QualityDialogListener;
import settings.SettingsManager;
import app.payment2.ViewUtils;

public final class VideoAppClickListener implements View.OnClickListener {
    /**
     * The latest-episodes constructor sets 3, which falls into the default branch. The generic
     * constructor can pass 0, 1 or 2 to reach the other branches.
     */
    public final int mode;

    public final Object source;
    /**
     * An ArrayList of QualityItem for modes 0 to 2, but the LatestEpisodes item in the default
     * branch.
     */
    public final Object sources;
    public final Object payload;
    public final int index;
    public final Dialog dialog;

    public VideoAppClickListener(int index, Dialog dialog, LatestEpisodes latestEpisodes, DownloadTrack provider, EpisodePresenter handler) {
        this.mode = 3;
        source = handler;
        sources = latestEpisodes;
        payload = provider;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                {
                    // Mode 0: payload is a DownloadTrack, and its first episode is opened together
                    // with the presenter's settings manager.
                    HistoryPresenter.HistoryHolder.HistoryItemClickListener observer = ((ProviderQualityCallback) this.source).owner;
                    ViewUtils.openEpisodeWithSettings(observer.this$1.this$0.context, ((QualityItem) ((ArrayList) sources).get(index)).url,
                            ((DownloadTrack) payload).getEpisodes().get(0), observer.this$1.this$0.settingsManager);
                    this.dialog.hide();
                    return;
                }
            case 1:
                {
                    Dialog dialog = this.dialog;
                    AnimeListAdapter callback = (AnimeListAdapter) this.source;
                    Intent intent = new Intent("android.intent.action.VIEW");
                    IntentHelper.prepare(((QualityItem) ((ArrayList) sources).get(index)).url, intent, "video/*", "com.mxtech.videoplayer.ad");
                    History history = (History) payload;
                    intent.putExtra("title", history.getTitle());
                    intent.putExtra("poster", history.getPosterPath());
                    // Both header extras share this one bundle, which holds the User-Agent from
                    // settings.
                    Bundle bundle = new Bundle();
                    AnimeDetailsActivity activity = callback.observer.activity;
                    bundle.putString("User-Agent", activity.settingsManager.getSettings().getUserAgent());
                    intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                    intent.putExtra("headers", bundle);
                    intent.putExtra("secure_uri", true);
                    // On success the dialog hides. When the player package is missing, the store
                    // page opens instead and the dialog is left showing.
                    try {
                        activity.startActivity(intent);
                        dialog.hide();
                    } catch (ActivityNotFoundException e) {
                        // MX Player is not installed, open its store page instead
                        Intent marketIntent = new Intent("android.intent.action.VIEW");
                        marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                        activity.startActivity(marketIntent);
                    }
                    return;
                }
            case 2:
                {
                    // Mode 2: payload is already the Episode, and it is opened with the adapter's
                    // settings manager.
                    EpisodeAdapter.EpisodeViewHolder holder = ((QualityDialogListener) this.source).holder;
                    Context context = holder.adapter.context;
                    String url = ((QualityItem) ((ArrayList) sources).get(index)).url;
                    SettingsManager settingsManager = holder.adapter.settingsManager;
                    ViewUtils.openEpisodeWithSettings(context, url, (Episode) payload, settingsManager);
                    this.dialog.hide();
                    return;
                }
            default:
                {
                    EpisodePresenter handler = (EpisodePresenter) this.source;
                    // Here index picks a video of the first episode, not a QualityItem. For
                    // example, index 0 streams the first video's link.
                    String link = ((DownloadTrack) payload).getEpisodes().get(0).getVideos().get(index).getLink();
                    // Streaming is delegated to the static helper of the handler's holder, not to
                    // ViewUtils as in the other branches.
                    LatestEpisodeAdapter.SearchViewHolder.streamLatestEpisode(handler.holder, (LatestEpisodes) sources, link);
                    this.dialog.hide();
                    return;
                }
        }
    }

    /**
     * Generic constructor. The mode decides how source, sources and payload are cast in onClick.
     */
    public VideoAppClickListener(VideoResolver.OnResolvedListener listener, ArrayList sources, int index, Object object, Dialog dialog, int mode) {
        this.mode = mode;
        this.source = listener;
        this.sources = sources;
        this.index = index;
        this.payload = object;
        this.dialog = dialog;
    }
}
