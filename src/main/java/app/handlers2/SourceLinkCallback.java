/*
 * Receives the resolved links for the first file of a track that SerieDetailsPlayObserver passed
 * to the resolver. When several qualities come back, their labels go into a dialog handled by
 * QualitySelectListener. With a single quality the activity plays the first URL, and a failure
 * shows an error toast. The history, the media and the activity are all read from the parent
 * observer.
 */
package app.handlers2;

import app.payment2.ViewUtils;
import video.resolver.VideoResolver;

import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

import quality.QualityItem;
import downloads.DownloadTrack;

public final class SourceLinkCallback implements VideoResolver.Listener {
   public final DownloadTrack source;
   public final SerieDetailsPlayObserver parent;
   /** The same play flow as {@code parent}, as the quality listeners name it. */
   public final SerieDetailsPresenter presenter;
   public SourceLinkCallback(SerieDetailsPlayObserver parent, DownloadTrack source) {
      this.parent = parent;
      this.presenter = parent;
      this.source = source;
   }

   @Override
   public void onError() {
      ViewUtils.showToast(parent.activity.getApplicationContext(), "Error");
   }

   @Override
   public void onSuccess(ArrayList<QualityItem> qualities, boolean info) {
      SerieDetailsPlayObserver parent = this.parent;
      // info marks the several-qualities case; a null qualities list is checked only on this
      // branch.
      if (info) {
         if (qualities != null) {
            CharSequence[] qualitiesLabels = new CharSequence[qualities.size()];
            int index = 0;

            for (int count = qualitiesLabels.length; index < count; ++index) {
               // Labels follow list order, so the index the dialog reports is also an index into
               // qualities.
               qualitiesLabels[index] = ((QualityItem) qualities.get(index)).quality;
            }

            androidx.appcompat.app.AlertDialog.Builder dialog = new androidx.appcompat.app.AlertDialog.Builder(parent.activity, R.style.MyAlertDialogTheme);
            dialog.setTitle(parent.activity.getString(R.string.select_qualities));
            dialog.setCancelable(true);
            dialog.setItems(qualitiesLabels, new QualitySelectListener(this, this.source, qualities, parent.history, parent.media));
            dialog.show();
         } else {
            ViewUtils.showToast(parent.activity.getApplicationContext(), "NULL");
         }
      } else {
         // Single-quality path: qualities must be non-null with at least one item, since only the
         // first url is played.
         SerieDetailsActivity.playStreamUrl(parent.activity, ((QualityItem) qualities.get(0)).url, parent.history, this.source, parent.media);
      }
   }
}
