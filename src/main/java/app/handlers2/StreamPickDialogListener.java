/*
 * Handles the pick of a stream quality for a series track. The clicked index i selects the
 * QualityItem URL. A connected cast session sends it to the cast device through the presenter.
 * Otherwise, a player choice of 1 opens a bottom sheet whose options are VLC, MX, Easyplex and a
 * download, each bound to the same index. Any other choice calls startStreamPlayer directly with
 * the URL, history, track and media.
 */
package app.handlers2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.Session;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;

import com.quavera.latinotv.util.Dialogs;
import downloads.DownloadTrack;
import java.util.ArrayList;
import quality.QualityItem;

public final class StreamPickDialogListener implements DialogInterface.OnClickListener {
    public final SourceLinkCallback callback;
    public final DownloadTrack track;
    public final ArrayList sources;
    /**
     * Passed to the VLC, MX and Easyplex options and to the direct player, but not to the download
     * option.
     */
    public final History history;
    public final Media media;

    public StreamPickDialogListener(SourceLinkCallback sourceLinkCallback, DownloadTrack downloadTrack, ArrayList arrayList, History history, Media media) {
        this.callback = sourceLinkCallback;
        this.track = downloadTrack;
        this.sources = arrayList;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SourceLinkCallback sourceLinkCallback = this.callback;
        SerieDetailsPresenter serieDetailsPresenter = sourceLinkCallback.presenter;
        Session session = serieDetailsPresenter.activity.castSession;
        DownloadTrack downloadTrack = this.track;
        ArrayList arrayList = this.sources;
        // An active cast session takes the stream directly.
        if (session != null && session.isConnected()) {
            serieDetailsPresenter.castMedia(downloadTrack, ((QualityItem) arrayList.get(i)).url);
            return;
        }
        SerieDetailsActivity serieDetailsActivity = serieDetailsPresenter.activity;
        // A player choice of 1 shows the options sheet, and any other value starts the stream
        // player immediately.
        int playerChoice = serieDetailsActivity.settings.get().getPlayerChoice();
        History history = this.history;
        Media media = this.media;
        if (playerChoice == 1) {
            Dialog dialog = new Dialog(serieDetailsActivity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            dialog.setCancelable(false);
            WindowManager.LayoutParams attributes = Dialogs.newLayoutParams(dialog.getWindow(), Color.TRANSPARENT);
            attributes.copyFrom(dialog.getWindow().getAttributes());
            attributes.gravity = Gravity.BOTTOM;
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(new StreamOptionClickListener3(sourceLinkCallback, downloadTrack, arrayList, i, dialog));
            linearLayout.setOnClickListener(new VlcPlayClickListener(sourceLinkCallback, arrayList, i, history, dialog, 0));
            linearLayout2.setOnClickListener(new MxPlayerClickListener(sourceLinkCallback, arrayList, i, history, dialog, 0));
            // The Easyplex option alone also receives the track and media along with the index and
            // history.
            linearLayout3.setOnClickListener(new SourcePickClickListener(sourceLinkCallback, arrayList, i, history, downloadTrack, media, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(attributes);
            // The close button is wired only after the first show().
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissAllListener(dialog, 1));
            dialog.show();
            dialog.getWindow().setAttributes(attributes);
            return;
        }
        // Starts playback with the picked quality's url and the stored history, track and media.
        SerieDetailsActivity.startStreamPlayer(serieDetailsActivity, ((QualityItem) arrayList.get(i)).url, history, downloadTrack, media);
    }
}
