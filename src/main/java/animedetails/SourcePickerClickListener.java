/*
 * Handles a choice of resolved video source, where n indexes a list of QualityItem sources, and
 * reaches the details activity through the AnimeListAdapter's handler. With player mode 1 it opens
 * a non-cancelable, full-size bottom dialog with four targets: web cast, VLC, an external player
 * and the in-app player. Each target gets the sources, n and history. Otherwise the chosen item's
 * link plays at once through AnimeDetailsActivity.playSource.
 */
package animedetails;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity.AnimeDetailsHandler;
import com.quavera.latinotv.ui.animes.AnimeListAdapter;

import com.quavera.latinotv.util.Dialogs;
import java.util.ArrayList;

import quality.QualityItem;
import downloads.DownloadTrack;

public final class SourcePickerClickListener implements DialogInterface.OnClickListener
{
    public final History history;
    public final Media media;
    public final AnimeListAdapter owner;
    public final DownloadTrack response;
    /**
     * Raw list whose elements are cast to QualityItem when read.
     */
    public final ArrayList sources;

    public SourcePickerClickListener(final AnimeListAdapter owner, final ArrayList sources, final History history, final DownloadTrack response, final Media media) {
        this.owner = owner;
        this.sources = sources;
        this.history = history;
        this.response = response;
        this.media = media;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        final AnimeListAdapter owner = this.owner;
        final AnimeDetailsHandler handler = owner.handler;
        final AnimeDetailsActivity activity = handler.activity;
        if (activity.appSettings.getConfig().getPlayerMode() == 1) {
            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            dialog.setContentView(R.layout.dialog_bottom_stream);
            dialog.setCancelable(false);
            final WindowManager.LayoutParams attributes = Dialogs.newLayoutParams(dialog.getWindow(), Color.TRANSPARENT);
            // The window's current attributes overwrite the new params before gravity and size are
            // forced to bottom and match_parent.
            attributes.copyFrom(dialog.getWindow().getAttributes());
            attributes.gravity = Gravity.BOTTOM;
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
            final LinearLayout linearLayout = (LinearLayout)dialog.findViewById(R.id.vlc);
            final LinearLayout linearLayout2 = (LinearLayout)dialog.findViewById(R.id.mxPlayer);

            final LinearLayout linearLayout3 = (LinearLayout)dialog.findViewById(R.id.easyplexPlayer);
            final LinearLayout linearLayout4 = (LinearLayout)dialog.findViewById(R.id.webCast);
            // The web cast option gets no dialog reference, unlike the other three options.
            linearLayout4.setOnClickListener(new WebVideoCastListener(owner, this.sources, n, this.history));
            linearLayout.setOnClickListener(new VlcPlayerListener(owner, this.sources, n, this.history, dialog));
            linearLayout2.setOnClickListener(new app.ads2.ExternalPlayerListener(owner, this.sources, n, this.history, dialog, 1));
            // Only the in-app option also receives the response and media, which it needs to play
            // inside the details activity.
            linearLayout3.setOnClickListener(new AnimeDetailsPlayListener(owner, this.sources, n, this.history, this.response, this.media, dialog));
            dialog.show();
            // Attributes are applied only after the dialog is shown.
            dialog.getWindow().setAttributes(attributes);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new clicks.CloseDialogListener(dialog, 2));
            dialog.show();
            dialog.getWindow().setAttributes(attributes);
        }
        else {
            // n must be within sources or an IndexOutOfBoundsException is thrown.
            AnimeDetailsActivity.playSource(activity, ((QualityItem)this.sources.get(n)).link, this.history, this.response, this.media);
        }
    }
}
