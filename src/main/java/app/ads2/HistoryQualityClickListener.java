/*
 * Plays a downloaded track from a history entry at the quality the user tapped, through the
 * presenter owner reached via the EpisodeHolder, then hides the dialog. index picks the quality
 * item, and position is passed on to playHistory.
 */
package app.ads2;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.data.local.entity.History;

import java.util.ArrayList;

import app.ads2.HistoryPresenter.PresenterOwner;
import quality.QualityItem;
import downloads.DownloadTrack;

public final class HistoryQualityClickListener implements View.OnClickListener {
  public final EpisodeHolder parent;
  public final DownloadTrack source;
  public final History history;
  public final int position;
  public final ArrayList items;
  public final int index;
  public final Dialog dialog;

  public HistoryQualityClickListener(EpisodeHolder episodeHolder, DownloadTrack track,
      History history, int position, ArrayList items, int index, Dialog dialog) {
    this.parent = episodeHolder;
    this.source = track;
    this.history = history;
    this.position = position;
    this.items = items;
    this.index = index;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    PresenterOwner owner = parent.observer.owner;
    // An index outside items throws IndexOutOfBoundsException before anything plays.
    String videoUrl = ((QualityItem) items.get(index)).url;
    PresenterOwner.playHistory(owner, source, history, position, videoUrl);
    // hide leaves the dialog object intact rather than dismissing it.
    dialog.hide();
  }
}
