/*
 * Handles a click in one of three ways picked by kind, casting target and media to the types each
 * branch expects. Kind 0 treats target as a MediaAdapter holder and opens a bottom, full-size
 * dialog asking to remove the Media from the watching history. That dialog's delete, cancel and
 * close buttons are wired to other listeners of this package. Kind 1 treats target as a
 * SerieDetailsActivity and launches the Media, unless the wifi setting and a mobile connection
 * call for a dialog first. Any other kind forwards the media as a DownloadItem to a
 * DownloadsAdapter.ClickListener.
 */
package app.details;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;


import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.downloadmanager.ui.main.DownloadItem;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;

import app.download.ui.DownloadsAdapter;
import app.payment2.DialogUtils;
import app.payment2.NetworkUtils;
import app.payment2.ViewUtils;
import com.quavera.latinotv.util.Dialogs;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0, 1, or anything else; if target and media are not the types
     * that branch casts to, the click fails with a ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Parcelable media;

    public ActionClickListener(Object target, Parcelable media, int kind) {
        this.kind = kind;
        this.target = target;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        Parcelable media = this.media;
        Object target = this.target;
        switch (kind) {
            case 0:
                MediaAdapter.MediaViewHolder holder = (MediaAdapter.MediaViewHolder) target;
                MediaAdapter adapter = holder.outer;
                Dialog dialog = new Dialog(adapter.context);
                // The layout params start from the dialog's current window attributes and are then
                // forced to bottom gravity and match-parent size; they only take effect once they
                // are set on the window after show.
                WindowManager.LayoutParams windowManagerLayoutParamsB = Dialogs.newLayoutParams(Dialogs.setUp(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_remove_movie_from_history, false), Color.TRANSPARENT);
                windowManagerLayoutParamsB.copyFrom(dialog.getWindow().getAttributes());
                windowManagerLayoutParamsB.gravity = Gravity.BOTTOM;
                windowManagerLayoutParamsB.width = ViewGroup.LayoutParams.MATCH_PARENT;
                windowManagerLayoutParamsB.height = ViewGroup.LayoutParams.MATCH_PARENT;
                TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
                TextView textView2 = (TextView) dialog.findViewById(R.id.text_overview_label);
                Media movie = (Media) media;
                textView.setText(movie.getTitle());
                textView2.setText(adapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + movie.getTitle() + adapter.context.getString(R.string.from_your_lists));

                // Confirming hands the holder, the Media and the dialog to the delete listener,
                // which dismisses the dialog itself.
                View.OnClickListener deleteFromHistoryClickListener = new DeleteFromHistoryClickListener(holder, movie, dialog);
                dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(deleteFromHistoryClickListener);
                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new CancelDialogListener(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(windowManagerLayoutParamsB);

                View.OnClickListener closeListener = new DismissClickListener(dialog, 0);
                dialog.findViewById(R.id.bt_close).setOnClickListener(closeListener);
                dialog.show();
                dialog.getWindow().setAttributes(windowManagerLayoutParamsB);
                return;
            case 1:
                SerieDetailsActivity activity = (SerieDetailsActivity) target;
                Media media1 = (Media) media;
                String sourceId = media1.getSourceId();
                String title = media1.getTitle();
                String posterPath = media1.getPosterPath();
                String link = media1.getLink();
                // Asks before streaming over mobile data when the wifi-only setting is on
                if (activity.preferences.getBoolean("wifi_check", false) && NetworkUtils.isMobileData(activity)) {
                    DialogUtils.showAboutWifiDialog(activity);
                } else {
                    // Passes the activity's own launch options along with the Media's source id,
                    // title, poster path and link.
                    ViewUtils.launchMedia(activity, sourceId, title, posterPath, activity.launchOptions, link);
                }
                return;
            default:
                DownloadsAdapter.ClickListener clickListener = (DownloadsAdapter.ClickListener) target;
                // A null listener makes the click do nothing.
                if (clickListener != null) {
                    clickListener.onItemClicked((DownloadItem) media);
                }
                return;
        }
    }
}
