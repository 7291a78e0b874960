/*
 * Resolver callback for an episode stored as a DownloadTrack, reached from a StreamDialogHolder.
 * Several qualities (multi true) are offered as a labelled list whose selection goes to
 * QualityItemListener together with owner.val$b; a single result either opens the bottom sheet of
 * player buttons when the player-choice setting is 1, or plays the first link at once through
 * HistoryHolder.playEpisode. Failures and a null multi list only produce toasts.
 */
package app.ads2;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.quavera.latinotv.R;

import app.handlers2.DetailsActionListener;
import app.handlers2.DetailsWebCastListener;
import app.settings.listeners.DismissDialogClickListener;

import java.util.ArrayList;

import quality.QualityItem;
import video.resolver.VideoResolver;
import downloads.DownloadTrack;

public final class QualityResultCallback implements VideoResolver.Listener {

    /**
     * Source of the context, settings and val$b value used by every branch below.
     */
    public final StreamDialogHolder owner;
    /** The same holder as owner, as the player-sheet buttons name it. */
    public final StreamDialogHolder linkCallback;
    public final DownloadTrack source;
    public QualityResultCallback(StreamDialogHolder b, DownloadTrack source) {
        owner = b;
        linkCallback = b;
        this.source = source;
    }
    @Override
    public final void onSuccess(ArrayList<QualityItem> result, boolean multi) {
        if (multi) {
            // A null result with multi true shows a "NULL" toast and stops.
            if (result != null) {
                CharSequence[] items = new CharSequence[result.size()];

                // Labels follow result order, so the clicked position indexes the same
                // QualityItem.
                for (int step = 0; step < result.size(); ++step) {
                    items[step] = result.get(step).quality;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.this$1.this$0.context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.owner.this$1.this$0.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(items, new QualityItemListener(this, result, this.source, this.owner.val$b));
                builder.show();
            } else {
                Toast.makeText(this.owner.this$1.this$0.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Single-result path; the setting is read on each call, so a change applies to the
            // next resolution.
            int playerChoice = this.owner.this$1.this$0.appSettings.getSettings().getPlayerChoice();
            HistoryPresenter.HistoryHolder holder = this.owner.this$1;
            if (playerChoice == 1) {
                Dialog dialog = new Dialog(holder.this$0.context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_bottom_stream);
                // Not cancelable, so the sheet stays up until one of its button handlers or
                // bt_close acts.
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(dialog.getWindow().getAttributes());
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                LinearLayout vlcMediaPlayer = dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyPlexPlayer = dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout chromeCastPlayer = dialog.findViewById(R.id.webCast);
                // Each player button handler is given result, source and this dialog; the int
                // arguments are passed through as the handlers' own codes.
                vlcMediaPlayer.setOnClickListener(new StreamChooser(this, result, this.source, dialog));

                mxPlayer.setOnClickListener(new DetailsActionListener(this, result, this.source, dialog, 1));

                chromeCastPlayer.setOnClickListener(new DetailsWebCastListener(this, result, this.source, dialog, 2));
                easyPlexPlayer.setOnClickListener(new StreamChooser2(this, this.source, this.owner.val$b, result, dialog, 0));

                // Attributes are set after show() so the bottom gravity and full-size layout apply
                // to the shown window.
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
            } else {
                // Expects at least one item; only element 0 is played, with 0 as the position
                // argument.
                String url = result.get(0).url;

                HistoryPresenter.HistoryHolder.playEpisode(holder, this.source, this.owner.val$b, 0, url);
            }
        }
    }

    @Override
    public final void onError() {
        // Only a short toast; nothing is retried or logged.
        Toast.makeText(this.owner.this$1.this$0.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
