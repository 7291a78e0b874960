/*
 * Plays a media title from the quality item the user tapped and then hides the dialog, going
 * through the presenter owner reached from the CastQualityCallback. index, not position, selects
 * the quality item, and position is passed to playMedia in the season-index argument.
 */
package app.ads2;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;

import java.util.ArrayList;

import app.ads2.HistoryPresenter.PresenterOwner;
import quality.QualityItem;

public final class HistoryClickListener implements View.OnClickListener {
  public final CastQualityCallback parent;
  public final Media media;
  public final int position;
  public final History history;
  public final ArrayList items;
  public final int index;
  public final Dialog dialog;

  public HistoryClickListener(CastQualityCallback callback, Media media, int position,
      History history, ArrayList items, int index, Dialog dialog) {
    this.parent = callback;
    this.media = media;
    this.position = position;
    this.history = history;
    this.items = items;
    this.index = index;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    PresenterOwner owner = parent.owner.owner;
    // An index outside items throws before playback starts.
    String videoUrl = ((QualityItem) items.get(index)).url;
    PresenterOwner.playMedia(owner, media, position, history, videoUrl);
    dialog.hide();
  }
}
