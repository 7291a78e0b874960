/*
 * Plays the quality item at position in an external player for the media the CastQualityCallback
 * was resolving, then hides the dialog.
 */
package app.ads2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.quavera.latinotv.data.local.entity.Media;

import app.ads2.HistoryPresenter.PresenterOwner.ResultObserver;
import app.payment2.ViewUtils;
import links.MediaLink;
import settings.AppSettings;
import quality.QualityItem;

import java.util.ArrayList;

public final class StreamClickListener implements View.OnClickListener {
  public final CastQualityCallback parent;
  public final ArrayList items;
  public final int position;
  public final Media media;
  public final int quality;
  public final Dialog dialog;

  public StreamClickListener(CastQualityCallback parent, ArrayList items, int position, Media media, int quality, Dialog dialog) {
    this.parent = parent;
    this.items = items;
    this.position = position;
    this.media = media;
    this.quality = quality;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    ResultObserver observer = parent.owner;
    Context context = observer.owner.outer.context;
    // position must be a valid index into items, or the read throws before anything plays.
    String videoUrl = ((QualityItem) items.get(position)).url;
    AppSettings settings = observer.owner.outer.settings;
    // get(quality) throws IndexOutOfBoundsException when quality is not a valid index into the
    // media's links, which stops playback before it starts.
    MediaLink mediaLink = (MediaLink) media.getLinks().get(quality);
    ViewUtils.playMediaExternally(context, videoUrl, media);
    // hide keeps the dialog object so it can be shown again.
    dialog.hide();
  }
}
