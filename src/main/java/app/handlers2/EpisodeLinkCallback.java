/*
 * Receives the result of resolving an episode's video link and decides how to play it. When the
 * resolver reports several qualities, their labels go into a dialog, and the chosen item is
 * handled by PlayerChooserDialogListener. When it reports one and the player-chooser setting is 1,
 * a full-screen dialog of player options opens. Each option row gets its own listener, which
 * shares this callback, the dialog and the qualities. Otherwise the activity plays the first
 * quality's URL directly, and a failed resolve only shows a short toast.
 */
package app.handlers2;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.details.CloseDialogListener;
import com.quavera.latinotv.util.Dialogs;
import video.resolver.VideoResolver;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;
import com.quavera.latinotv.ui.seriedetails.EpisodeDetailsActivity;

import java.util.ArrayList;

import quality.QualityItem;

public final class EpisodeLinkCallback implements VideoResolver.Listener {
   public final EpisodeDetailsActivity activity;
   public final LatestEpisodes episode;

   public EpisodeLinkCallback(EpisodeDetailsActivity activity, LatestEpisodes episode) {
      this.activity = activity;
      this.episode = episode;
   }

   @Override
   public void onError() {
      Toast.makeText(this.activity, "Error", Toast.LENGTH_SHORT).show();
   }

   @Override
   public void onSuccess(ArrayList<QualityItem> qualities, boolean multipleQualities) {
      LatestEpisodes episode = this.episode;
      EpisodeDetailsActivity activity = this.activity;
      // multipleQualities comes from the resolver and picks the dialog path; a null qualities list
      // is checked only on this branch.
      if (multipleQualities) {
         if (qualities != null) {
            CharSequence[] qualitiesLabels = new CharSequence[qualities.size()];
            int index = 0;

            // Labels are copied in list order, so the item index the dialog reports is also an
            // index into qualities; for example, tapping the second label selects
            // qualities.get(1).
            for (int count = qualitiesLabels.length; index < count; ++index) {
               qualitiesLabels[index] = ((QualityItem) qualities.get(index)).quality;
            }

            androidx.appcompat.app.AlertDialog.Builder dialog = new androidx.appcompat.app.AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
            dialog.setTitle(activity.getString(R.string.select_qualities));
            dialog.setCancelable(true);
            dialog.setItems(qualitiesLabels, new PlayerChooserDialogListener(this, qualities, episode));
            dialog.show();
         } else {
            Toast.makeText(activity, "NULL", Toast.LENGTH_SHORT).show();
         }
      } else if (activity.settingsManager.getSettings().getPlayerChooser() == 1) {
         Dialog bottomSheetDialog = new Dialog(activity);
         bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
         bottomSheetDialog.setContentView(R.layout.dialog_bottom_stream);
         // Not cancelable, so back presses and outside taps leave it open; closing relies on the
         // listener attached to bt_close.
         bottomSheetDialog.setCancelable(false);
         // The helper's layout params are merged with the window's current attributes, then pinned
         // to the bottom and set to fill the screen in both directions.
         WindowManager.LayoutParams layoutParams = Dialogs.newLayoutParams(bottomSheetDialog.getWindow(), Color.TRANSPARENT);
         layoutParams.copyFrom(bottomSheetDialog.getWindow().getAttributes());
         layoutParams.gravity = Gravity.BOTTOM;
         layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
         layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
         LinearLayout vlc = (LinearLayout) bottomSheetDialog.findViewById(R.id.vlc);
         LinearLayout mxPlayer = (LinearLayout) bottomSheetDialog.findViewById(R.id.mxPlayer);
         LinearLayout easyPlexPlayer = (LinearLayout) bottomSheetDialog.findViewById(R.id.easyplexPlayer);
         LinearLayout webCast = (LinearLayout) bottomSheetDialog.findViewById(R.id.webCast);
         // Each option row gets the same dialog, episode, this callback and qualities, so each
         // listener can read the activity through this callback.
         vlc.setOnClickListener(new EpisodeFavoriteClickListener(bottomSheetDialog, episode,
                 this, qualities));
         mxPlayer.setOnClickListener(new EpisodeWatchlistClickListener(bottomSheetDialog, episode,
                 this, qualities));
         webCast.setOnClickListener(new EpisodeLinkClickListener(bottomSheetDialog, episode,
                 this, qualities));
         easyPlexPlayer.setOnClickListener(new EpisodeLinkDialogListener(bottomSheetDialog, episode,
                 this, qualities));
         bottomSheetDialog.show();
         bottomSheetDialog.getWindow().setAttributes(layoutParams);
         bottomSheetDialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(bottomSheetDialog, 1));

         bottomSheetDialog.show();
         bottomSheetDialog.getWindow().setAttributes(layoutParams);
      } else {
         // Direct path: assumes qualities is non-null and has at least one item, since only the
         // first item's url is used.
         activity.playEpisode(episode, qualities.get(0).url);
      }
   }
}
