/*
 * Receives resolved quality links for a history entry backed by a DownloadTrack and decides how to
 * play them. With several qualities (z true) it lists their labels in a dialog and hands the pick
 * to CastSourceClickListener; with a single result it casts the first link when a Cast session is
 * connected, and otherwise either shows the bottom sheet of player buttons or calls
 * HistoryHolder.launchEasyPlexPlayer directly, depending on the player-choice setting. Context and
 * settings are reached through owner.this$1.this$0.
 */
package app.ads2;


import app.ads2.HistoryPresenter.HistoryHolder.HistoryItemClickListener;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.util.GridItemImageView;

import java.util.ArrayList;

import actions.WebCastActionListener;
import app.details.CancelDialogListener;
import quality.QualityItem;
import video.resolver.VideoResolver;
import downloads.DownloadTrack;

public final class QualityCallback extends EpisodeHolder implements VideoResolver.Listener {

    public final DownloadTrack source;
    public final HistoryItemClickListener owner;

    public final History history;

    /**
     * Passed unchanged to CastSourceClickListener, EasyplexClickListener and launchEasyPlexPlayer.
     */
    public final int position;

    public QualityCallback(HistoryItemClickListener owner, DownloadTrack source, History history, int position) {
        super(owner);
        this.owner = owner;
        this.source = source;
        this.history = history;
        this.position = position;
    }

    @Override
    public final void onSuccess(ArrayList<QualityItem> arrayList, boolean z) {
        // Never changed, so the direct-play branch always takes the first link.
        int i = 0;
        HistoryItemClickListener owner = this.owner;
        if (z) {
            // A null list with z true only shows a short "NULL" toast; no dialog opens.
            if (arrayList != null) {
                // Labels are copied in list order, so the position the dialog reports to
                // CastSourceClickListener matches the same index in arrayList.
                CharSequence[] items = new CharSequence[arrayList.size()];

                for (int index = 0; index < arrayList.size(); ++index) {
                    items[index] = arrayList.get(index).quality;
                }

                Context context = owner.this$1.this$0.context;
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                builder.setTitle(owner.this$1.this$0.context.getString(R.string.select_qualities));

                builder.setCancelable(true);
                builder.setItems(items, new CastSourceClickListener(this, source, arrayList, history, position));
                builder.show();
            } else {
                Toast.makeText(owner.this$1.this$0.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Single-link path: the cast and direct-play branches both read element 0, so
            // arrayList must hold at least one item; the shared CastContext is looked up on every
            // call.
            CastSession castSession = CastContext.getSharedInstance(owner.this$1.this$0.context)
                    .getSessionManager().getCurrentCastSession();
            HistoryPresenter.HistoryHolder holder = owner.this$1;

            if (castSession != null && castSession.isConnected()) {
                HistoryPresenter adapter = holder.this$0;
                String url = arrayList.get(0).url;
                GridItemImageView image = holder.binding.image;
                HistoryPresenter.castEpisode(adapter, this.source, url, castSession, image, this.history);
            } else {
                // A player choice of 1 shows the bottom sheet of player buttons; any other value
                // skips the sheet and plays immediately.
                int playerChoice = holder.this$0.appSettings.getSettings().getPlayerChoice();
                DownloadTrack source = this.source;
                if (playerChoice == 1) {

                    Dialog dialog = new Dialog(holder.this$0.context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    // Not cancelable by back press or outside touch, so the sheet closes only
                    // through its buttons, including bt_close.
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                    lp.copyFrom(dialog.getWindow().getAttributes());
                    // Bottom gravity with MATCH_PARENT in both directions; these params only take
                    // effect when setAttributes runs after show().
                    lp.gravity = Gravity.BOTTOM;
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                    LinearLayout vlc = dialog.findViewById(R.id.vlc);
                    LinearLayout mx = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout cast = dialog.findViewById(R.id.webCast);
                    LinearLayout inner = dialog.findViewById(R.id.easyplexPlayer);

                    // Each button handler receives the full link list, the track and this dialog.
                    vlc.setOnClickListener(new CopyFirstLinkClickListener(this, arrayList, source, dialog));

                    mx.setOnClickListener(new MediaDialogClickListener(this, arrayList, source, dialog));

                    cast.setOnClickListener(new WebCastActionListener(this, arrayList, source, dialog, 1));

                    inner.setOnClickListener(new EasyplexClickListener(this, source, history, position, arrayList, dialog));

                    // Window attributes are set after show() so they apply to the displayed
                    // window.
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new CancelDialogListener(dialog, 2));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);

                } else {
                    String url = arrayList.get(i).url;
                    HistoryPresenter.HistoryHolder.launchEasyPlexPlayer(holder, source, this.history, this.position, url);
                }
            }
        }
    }

    @Override
    public final void onError() {
        // Resolution failures only surface as a short "Error" toast; nothing is retried.
        Toast.makeText(this.owner.this$1.this$0.context, "Error", Toast.LENGTH_SHORT).show();
    }

}
