/*
 * Streams an episode at the quality item the user picked and hides the picker dialog. Kind 0 takes
 * a TrackQualityCallback with a DownloadTrack payload and streams that track's first episode.
 * Every other kind takes a QualitySelectListener with a LatestEpisodes payload. Both branches use
 * the stream methods of ViewUtils, and the holder and payload must match the kind or the casts
 * throw.
 */
package app.ads2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.quavera.latinotv.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.ads2.HistoryPresenter.PresenterOwner.ResultObserver;
import app.episode.dialogs.EpisodeAdapter;
import app.episode.dialogs.QualitySelectListener;
import app.payment2.ViewUtils;
import episodes.Episode;
import settings.AppSettings;
import quality.QualityItem;
import downloads.DownloadTrack;
import video.resolver.VideoResolver;

public final class EpisodeDownloadClickListener implements View.OnClickListener {
  public final int kind;
  public final VideoResolver.Listener holder;
  public final ArrayList items;
  public final int position;
  public final Object payload;
  public final Dialog dialog;

  public EpisodeDownloadClickListener(VideoResolver.Listener holder, ArrayList items, int position,
      Object payload, Dialog dialog, int kind) {
    this.kind = kind;
    this.holder = holder;
    this.items = items;
    this.position = position;
    this.payload = payload;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    switch (kind) {
      case 0:
        TrackQualityCallback holder = (TrackQualityCallback) this.holder;

        ResultObserver observer = holder.observer;
        Context context = observer.owner.outer.context;
        // position picks the quality, so an index outside items throws IndexOutOfBoundsException.
        String url = ((QualityItem) items.get(position)).url;
        DownloadTrack video = (DownloadTrack) payload;
        // Always the track's first episode, and an empty episode list throws.
        Episode episode = (Episode) video.getEpisodes().get(0);
        AppSettings settings = observer.owner.outer.settings;
        ViewUtils.streamEpisode(context, url, episode);
        dialog.hide();
        return;

      default:
        QualitySelectListener holder2 = (QualitySelectListener) this.holder;

        EpisodeAdapter owner = holder2.callback.outer;
        Context ctx = owner.context;
        // This branch also reads the quality by position, with the same bounds rule.
        String url2 = ((QualityItem) items.get(position)).url;
        AppSettings settings2 = owner.settings;
        LatestEpisodes episodes = (LatestEpisodes) payload;
        ViewUtils.streamLatestEpisode(ctx, url2, episodes);
        dialog.hide();
        return;
    }
  }
}
