/*
 * One click handler serves three quality pickers, and the mode passed to the constructor chooses
 * which. Mode 0 opens a movie source through ViewUtils.openMedia, mode 1 opens a latest episode
 * through openLatestEpisode, and any other mode opens the first episode of the first season
 * through launchEpisode. Each branch casts the resolver listener and the parcelable payload to the
 * types its mode expects. It then reads the URL at the stored index from sources and hides the
 * dialog.
 */
package app.ads2;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcelable;
import android.view.View;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import episodes.Episode;
import home.EpisodeSourcesCallback;
import home.EpisodesAdapter;
import home.SeriesAdapter;
import quality.QualityItem;
import video.resolver.VideoResolver;
import sources.SourceGroup;
import settings.SettingsManager;
import app.payment2.ViewUtils;
import videos.MediaVideo;

public final class PlayerSelectClickListener implements View.OnClickListener {
    /**
     * Mode 0 expects a CastQualityCallback2 with a Media payload. Mode 1 expects an
     * EpisodeSourcesCallback with a LatestEpisodes payload. Any other value expects a
     * SeriesAdapter quality callback with a Media payload. A mismatch throws ClassCastException.
     */
    public final int mode;

    public final VideoResolver.OnResolvedListener source;
    public final ArrayList sources;
    /**
     * Position of the chosen QualityItem in sources, matching the order of the picker rows.
     */
    public final int index;
    public final Parcelable payload;
    public final Dialog dialog;

    public PlayerSelectClickListener(VideoResolver.OnResolvedListener listener, ArrayList sources, int index, Parcelable payload, Dialog dialog, int mode) {
        this.mode = mode;
        this.source = listener;
        this.sources = sources;
        this.index = index;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                {
                    HistoryPresenter.HistoryHolder.HistoryItemOwner observer = ((CastQualityCallback2) source).owner;
                    Context context = observer.this$1.this$0.context;
                    String url = ((QualityItem) sources.get(index)).url;
                    SettingsManager settingsManager = observer.this$1.this$0.settingsManager;
                    Media media = (Media) payload;
                    MediaVideo video = (MediaVideo) media.getVideos().get(0);
                    ViewUtils.openMedia(context, url, media);
                    dialog.hide();
                    return;
                }
            case 1:
                {
                    EpisodesAdapter.ViewHolder holder = ((EpisodeSourcesCallback) source).holder;
                    Context context = holder.this$0.context;
                    String url = ((QualityItem) sources.get(index)).url;
                    SettingsManager settingsManager = holder.this$0.settingsManager;
                    // The payload here is the LatestEpisodes item itself, so no season or episode
                    // lookup is needed.
                    ViewUtils.openLatestEpisode(context, url, (LatestEpisodes) payload);
                    dialog.hide();
                    return;
                }
            default:
                {
                    SeriesAdapter.ViewHolder holder = ((SeriesAdapter.ViewHolder.QualityCallback) source).val$q;
                    Context context = holder.this$0.context;
                    String url = ((QualityItem) sources.get(index)).url;
                    // index picks only the source URL. The episode is always the first of the
                    // first season, so for a media with two seasons the first episode of season
                    // one still launches, and an empty season or episode list throws.
                    Episode episode = (Episode) ((SourceGroup) ((Media) payload).getSeasons().get(0)).getEpisodes().get(0);
                    SettingsManager settingsManager = holder.this$0.settingsManager;
                    ViewUtils.launchEpisode(context, url, episode);
                    // Every branch hides the dialog only after its player call returns.
                    dialog.hide();
                    return;
                }
        }
    }
}
