/*
 * Click handler for one link row of a series dialog. It plays the QualityItem URL at its position
 * through the series activity, using the history, track and media it was given, then hides the
 * dialog. The activity is reached through the owning SourceLinkCallback's parent observer.
 */
package app.handlers2;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

import quality.QualityItem;
import downloads.DownloadTrack;

public final class SourcePickClickListener implements View.OnClickListener {
   public final Media media;
   public final SourceLinkCallback owner;
   public final int position;
   public final History history;
   public final Dialog dialog;
   public final DownloadTrack source;
   public final ArrayList links;

   public SourcePickClickListener(SourceLinkCallback owner, ArrayList links, int position, History history, DownloadTrack source, Media media, Dialog dialog) {
      this.owner = owner;
      this.links = links;
      this.position = position;
      this.history = history;
      this.source = source;
      this.media = media;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      // The stream starts before the dialog is hidden; an out-of-range position throws here and
      // leaves the dialog open.
      SerieDetailsActivity.playStreamUrl(this.owner.parent.activity, ((QualityItem)this.links.get(this.position)).url, this.history, this.source, this.media);
      this.dialog.hide();
   }
}
