/*
 * Receives the result of resolving a history item's video and decides how the qualities reach the
 * user. With several qualities it lists their names in a dialog, and the choice goes to
 * ServerChoiceDialogListener. With one quality and the player selection setting at 1, it opens a
 * full-screen bottom sheet offering four players. With any other setting it streams the first
 * quality's link straight through startStreaming. Every branch reaches the context and settings
 * through parent.this$1.this$0, and resolver, history and position pass unchanged to whichever
 * listener or call takes over.
 */
package app.ads2;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.ui.streaming.DialogCloseListener;

import com.quavera.latinotv.util.Dialogs;
import java.util.ArrayList;

import quality.QualityItem;
import video.resolver.VideoResolver;
import downloads.DownloadTrack;

public final class StreamQualityCallback implements VideoResolver.Listener {
   public final HistoryPresenter.HistoryHolder.HistoryItemClickListener parent;
   /** The same history item as parent, as the player-sheet buttons name it. */
   public final HistoryPresenter.HistoryHolder.HistoryItemClickListener observer;
   public final DownloadTrack resolver;
   public final History history;
   public final int position;

   public StreamQualityCallback(HistoryPresenter.HistoryHolder.HistoryItemClickListener parent, DownloadTrack resolver, History history, int position) {
      this.parent = parent;
      this.observer = parent;
      this.resolver = resolver;
      this.history = history;
      this.position = position;
   }

   /** For the row's episode observer as the stream chooser (StreamChoiceListener2) holds it; a HistoryItemClickListener is the only kind. */
   public StreamQualityCallback(HistoryPresenter.HistoryHolder.StreamDialogHolder parent, DownloadTrack resolver, History history, int position) {
      this((HistoryPresenter.HistoryHolder.HistoryItemClickListener) parent, resolver, history, position);
   }

   @Override
   public final void onSuccess(ArrayList<QualityItem> qualities, boolean multipleQualities) {
      int i;
      // The flag, not the list size, picks the path: a single-item list with the flag set still
      // shows the chooser dialog.
      if (multipleQualities) {
         // Only the chooser path checks for null; the other two paths read the list without a
         // check.
         if (qualities == null) {
            Toast.makeText(this.parent.this$1.this$0.context, "NULL", Toast.LENGTH_SHORT).show();
         } else {
            // names[i] is qualities.get(i).name, so the index of the tapped item matches its
            // position in qualities.
            CharSequence[] names = new CharSequence[qualities.size()];

            for(i = 0; i < qualities.size(); ++i) {
               names[i] = qualities.get(i).name;
            }

            androidx.appcompat.app.AlertDialog.Builder builder = (new androidx.appcompat.app.AlertDialog.Builder(this.parent.this$1.this$0.context, R.style.MyAlertDialogTheme)).setTitle(this.parent.this$1.this$0.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(names, new ServerChoiceDialogListener(this, qualities, this.resolver, this.history, this.position));
            builder.show();
         }
      } else if (this.parent.this$1.this$0.settings.getSettings().getPlayerSelection() == 1) {
         Dialog dialog = new Dialog(this.parent.this$1.this$0.context);
         WindowManager.LayoutParams params = Dialogs.newLayoutParams(Dialogs.setUp(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
         // copyFrom overwrites params with the window's current attributes, so width, height and
         // gravity are set after it to take effect.
         params.copyFrom(dialog.getWindow().getAttributes());
         params.width = ViewGroup.LayoutParams.MATCH_PARENT;
         params.height = ViewGroup.LayoutParams.MATCH_PARENT;
         params.gravity = Gravity.BOTTOM;
         LinearLayout vlcButton = (LinearLayout)dialog.findViewById(R.id.vlc);
         LinearLayout mxPlayerButton = (LinearLayout)dialog.findViewById(R.id.mxPlayer);
         LinearLayout easyplexPlayerButton = (LinearLayout)dialog.findViewById(R.id.easyplexPlayer);
         LinearLayout webCastButton = (LinearLayout)dialog.findViewById(R.id.webCast);
         vlcButton.setOnClickListener(new MediaClickListener(this, qualities, this.resolver, dialog, 0));
         mxPlayerButton.setOnClickListener(new ActionClickListener2(this, qualities, this.resolver, dialog, 0));
         webCastButton.setOnClickListener(new PlaySourceClickListener(this, qualities, this.resolver, dialog));
         // Unlike the other three buttons, the in-app player listener also receives history and
         // position.
         easyplexPlayerButton.setOnClickListener(new HistoryClickListener3(this, this.resolver, this.history, this.position, qualities, dialog));
         dialog.show();
         dialog.getWindow().setAttributes(params);
         dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 2));
         dialog.show();
         dialog.getWindow().setAttributes(params);
      } else {
         // Reached when the setting is not 1; the list must be non-empty, and only its first link
         // is streamed.
         QualityItem firstQuality = qualities.get(0);
         HistoryPresenter.HistoryHolder holder = this.parent.this$1;
         HistoryPresenter.HistoryHolder.startStreaming(holder, this.resolver, this.history, this.position, firstQuality.link);
      }

   }

   @Override
   public final void onError() {
      Toast.makeText(this.parent.this$1.this$0.context, "Error", Toast.LENGTH_SHORT).show();
   }
}
