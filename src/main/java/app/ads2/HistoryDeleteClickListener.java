/*
 * Starts playback from a dialog button and then closes the dialog, reading four untyped slots
 * whose meaning depends on kind. Kind 0 treats them as a TrackQualityCallback, a DownloadTrack, a
 * History and a quality list, plays the download at position 0, then hides the dialog. Any other
 * kind treats them as a MovieDetailsActivity, a Media, a URL string and a MediaLink, starts
 * streaming, then cancels the dialog.
 */
package app.ads2;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;

import java.util.ArrayList;

import app.ads2.HistoryPresenter.PresenterOwner;
import links.MediaLink;
import quality.QualityItem;
import downloads.DownloadTrack;

public final class HistoryDeleteClickListener implements View.OnClickListener {
  public final int kind;
  public final Object owner;
  public final Object value;
  public final Object extra;
  public final Object list;
  public final Dialog dialog;

  public HistoryDeleteClickListener(Object owner, Object value, Object extra, Object list,
      Dialog dialog, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.value = value;
    this.extra = extra;
    this.list = list;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    if (kind == 0) {
      TrackQualityCallback holder = (TrackQualityCallback) owner;
      PresenterOwner presenterOwner = holder.observer.owner;
      ArrayList qualities = (ArrayList) list;
      // Always takes the first quality item, and an empty list throws.
      String videoUrl = ((QualityItem) qualities.get(0)).url;
      DownloadTrack video = (DownloadTrack) value;
      History history = (History) extra;
      PresenterOwner.playDownload(presenterOwner, video, history, 0, videoUrl);
      dialog.hide();
    } else {
      int flag = MovieDetailsActivity.DEFAULT_FLAG;
      MovieDetailsActivity activity = (MovieDetailsActivity) owner;
      Media media = (Media) value;
      String videoUrl = (String) extra;

      MediaLink mediaLink = (MediaLink) list;
      activity.startStreaming(media, videoUrl, mediaLink);
      // cancel also runs any cancel listener set on the dialog, which hide and dismiss do not.
      dialog.cancel();
    }
  }
}
