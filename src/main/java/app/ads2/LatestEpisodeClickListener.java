/*
 * Starts playback of the quality item at position and hides the picker dialog, with three branches
 * chosen by kind. Kind 0 streams the first episode of a DownloadTrack through an EpisodeHolder.
 * Kind 1 sends the URL and a Media to the web caster through a StreamQualityCallback. Every other
 * kind streams a LatestEpisodes through a ServerAdapter. Holder and payload are cast per branch,
 * so the creator must pass the pair that matches the kind or the click throws ClassCastException.
 */
package app.ads2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.ads2.HistoryPresenter.PresenterOwner.ResultObserver;
import app.episode.dialogs.EpisodeAdapter;
import app.episode.dialogs.ServerAdapter;
import app.episode.dialogs.StreamQualityCallback;
import app.payment2.ViewUtils;
import episodes.Episode;
import settings.AppSettings;
import quality.QualityItem;
import downloads.DownloadTrack;
import video.resolver.VideoResolver;

public final class LatestEpisodeClickListener implements View.OnClickListener {
  public final int kind;
  public final VideoResolver.Listener holder;
  public final ArrayList items;
  public final int position;
  public final Object payload;
  public final Dialog dialog;

  public LatestEpisodeClickListener(VideoResolver.Listener holder, ArrayList items, int position,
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
      // Braces give each case its own scope, so locals such as context and videoUrl can reuse
      // their names across cases.
      case 0: {
        EpisodeHolder viewHolder = (EpisodeHolder) holder;

        ResultObserver observer = viewHolder.observer;
        Context context = observer.owner.outer.context;
        // position must index into items in every branch, or the read throws.
        String videoUrl = ((QualityItem) items.get(position)).url;
        DownloadTrack video = (DownloadTrack) payload;
        // Only the first episode is streamed, and an empty episode list throws.
        Episode episode = (Episode) video.getEpisodes().get(0);
        AppSettings cfg = observer.owner.outer.settings;
        ViewUtils.streamEpisode(context, videoUrl, episode);
        dialog.hide();
        break;
      }

      case 1: {
        StreamQualityCallback viewHolder = (StreamQualityCallback) holder;

        Context context = viewHolder.callback.outer.context;
        String videoUrl = ((QualityItem) items.get(position)).url;
        Media media = (Media) payload;
        // The web caster receives the media together with the chosen URL, and no episode lookup
        // happens in this branch.
        ViewUtils.playWithWebCaster(context, videoUrl, media);
        dialog.hide();
        break;
      }

      // Any kind other than 0 or 1 lands here, for example 2 or -1.
      default: {
        ServerAdapter adapter = (ServerAdapter) holder;

        EpisodeAdapter activity = adapter.callback.outer;
        Context context = activity.context;
        String videoUrl = ((QualityItem) items.get(position)).url;
        AppSettings settings = activity.appConfig;
        LatestEpisodes episodes = (LatestEpisodes) payload;
        ViewUtils.streamLatestEpisode(context, videoUrl, episodes);
        dialog.hide();
        break;
      }
    }
  }
}
