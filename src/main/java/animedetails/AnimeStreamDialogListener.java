/*
 * Handles a pick in a list of stream links for an anime, where which is the index of the picked
 * link in links. The stream player dialog setting decides what happens next. Either a bottom sheet
 * of player choices opens, or playback starts at once through AnimeDetailsActivity.playStream.
 * Every option in the sheet gets a listener built from the same adapter, links, index and history,
 * so each button acts on the link picked here.
 */
package animedetails;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;
import com.quavera.latinotv.ui.animes.AnimeListAdapter;

import clicks.CloseDialogListener;
import com.quavera.latinotv.util.Dialogs;
import downloads.DownloadTrack;
import handlers.WebCastClickListener;
import app.ads2.StreamOptionClickListener;
import app.ads2.VideoAppClickListener;
import quality.QualityItem;

import java.util.ArrayList;

public final class AnimeStreamDialogListener implements DialogInterface.OnClickListener {
    public final AnimeListAdapter adapter;
    public final ArrayList links;
    public final History history;
    public final DownloadTrack track;
    public final Media media;

    public AnimeStreamDialogListener(AnimeListAdapter adapter, ArrayList links, History history, DownloadTrack track, Media media) {
        this.adapter = adapter;
        this.links = links;
        this.history = history;
        this.track = track;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        AnimeDetailsActivity.AnimeDetailsHandler handler = this.adapter.handler;
        // The setting is read on every click, so a change takes effect without rebuilding the
        // listener. Only the value 1 shows the player chooser; any other value plays directly.
        int streamPlayerDialog = handler.activity.settingsManager.getSettings().getStreamPlayerDialog();
        AnimeDetailsActivity activity = handler.activity;
        if (streamPlayerDialog == 1) {
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            dialog.setCancelable(false);
            // The parameters are built for the dialog's window and then replaced by the window's
            // current attributes. Gravity and size are set after that, so the sheet sits at the
            // bottom and fills the screen.
            WindowManager.LayoutParams params = Dialogs.newLayoutParams(dialog.getWindow(), Color.TRANSPARENT);
            params.copyFrom(dialog.getWindow().getAttributes());
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            ((LinearLayout) dialog.findViewById(R.id.webCast))
                    .setOnClickListener(new WebCastClickListener(this.adapter, this.links, which, this.history, 1));
            // All four option listeners get which, so each one resolves the same link chosen in
            // the list. All of them except the web cast one also get this dialog.
            vlc.setOnClickListener(new StreamOptionClickListener(this.adapter, this.links, which, this.history, dialog, 1));
            mxPlayer.setOnClickListener(new VideoAppClickListener(this.adapter, this.links, which, this.history, dialog, 1));
            easyplexPlayer.setOnClickListener(new AnimeEasyplexPlayerListener(this.adapter, this.links, which, this.history, this.track, this.media, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            // Because setCancelable(false) is set above, a back press does not dismiss the sheet,
            // and this close button is the explicit way out.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog, 3));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else {
            // Direct path: no sheet is shown, and the link at index which goes straight to
            // playStream with this listener's history, track and media.
            AnimeDetailsActivity.playStream(activity, ((QualityItem) this.links.get(which)).url, this.history, this.track, this.media);
        }
    }
}
