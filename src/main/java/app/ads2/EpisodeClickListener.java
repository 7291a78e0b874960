/*
 * Launches playback of the quality item the user picked for an episode, then hides the picker
 * dialog. Kind 0 expects an EpisodeHolder with a DownloadTrack and launches that track's first
 * episode with the app settings. Any other kind expects a ServerAdapter with a LatestEpisodes and
 * launches it. Holder and payload are cast per branch, so a pairing that does not match the kind
 * throws ClassCastException.
 */
package app.ads2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.quavera.latinotv.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.ads2.HistoryPresenter.PresenterOwner.ResultObserver;
import app.episode.dialogs.EpisodeAdapter;
import app.episode.dialogs.ServerAdapter;
import app.payment2.ViewUtils;
import episodes.Episode;
import settings.AppSettings;
import quality.QualityItem;
import downloads.DownloadTrack;
import video.resolver.VideoResolver;

public final class EpisodeClickListener implements View.OnClickListener {
  public final int kind;
  public final VideoResolver.Listener holder;
  public final ArrayList items;
  public final int position;
  public final Object payload;
  public final Dialog dialog;

  public EpisodeClickListener(VideoResolver.Listener holder, ArrayList items, int position,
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
    if (kind == 0) {
      EpisodeHolder holder = (EpisodeHolder) this.holder;
      ResultObserver observer = holder.observer;
      Context context = observer.owner.outer.context;
      // position must be a valid index into items, which must hold QualityItem objects.
      String url = ((QualityItem) items.get(position)).url;
      DownloadTrack video = (DownloadTrack) payload;
      // Only the first episode of the track is used, and an empty episode list throws here.
      Episode episode = (Episode) video.getEpisodes().get(0);
      AppSettings settings = observer.owner.outer.settings;
      ViewUtils.launchEpisode(context, url, episode, settings);
      // hide keeps the dialog object so it can be shown again, instead of dismissing it.
      dialog.hide();
    } else {
      ServerAdapter adapter = (ServerAdapter) this.holder;
      EpisodeAdapter activity = adapter.callback.outer;
      Context context = activity.context;
      String url = ((QualityItem) items.get(position)).url;
      AppSettings settings = activity.appConfig;
      LatestEpisodes episodes = (LatestEpisodes) payload;
      ViewUtils.launchLatestEpisode(context, url, episodes);
      dialog.hide();
    }
  }
}
