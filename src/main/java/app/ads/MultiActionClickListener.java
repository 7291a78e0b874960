/*
 * One click listener shared by three screens, chosen by mode. The meaning of first and second
 * depends on the mode, and both are cast on each click, so a mismatched pair fails with
 * ClassCastException. Mode 0 opens settings from a dialog, mode 1 opens a popup menu for a
 * download item, and any other mode plays a media trailer.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.downloadmanager.ui.main.DownloadItem;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;
import com.quavera.latinotv.ui.settings.SettingsActivity;

import app.download.ui.DownloadsAdapter;
import app.payment2.DialogUtils;
import app.payment2.NetworkUtils;
import app.payment2.ViewUtils;

public final class MultiActionClickListener
implements View.OnClickListener {
    public final int mode;
    public final Object first;
    public final Object second;

    public MultiActionClickListener(int n, Object object, Object object2) {
        this.mode = n;
        this.first = object;
        this.second = object2;
    }

    @Override
    public final void onClick(View view) {
        Object object = this.second;
        Object object2 = this.first;
        switch (this.mode) {
            case 0: {
                Context context = (Context)object2;
                context.startActivity(new Intent(context, SettingsActivity.class));
                ((Dialog)object).dismiss();
                return;
            }
            case 1: {
                Context context = view.getContext();
                // The popup is anchored to the clicked view, and the same view holder and download
                // item are handed to the menu item handler.
                PopupMenu popupMenu = new PopupMenu(context, view);
                popupMenu.inflate(R.menu.download_item_popup);
                DownloadsAdapter.DownloadViewHolder downloadViewHolder = (DownloadsAdapter.DownloadViewHolder)object2;
                DownloadItem downloadItem = (DownloadItem)object;
                popupMenu.setOnMenuItemClickListener(new com.google.firebase.messaging.a_2(downloadViewHolder, downloadItem));
                popupMenu.show();
                return;
            }
            default: {
                MovieDetailsActivity activity = (MovieDetailsActivity)object2;
                Media media = (Media)object;
                // A null trailer URL shows a toast and stops here; an empty string is not caught
                // by this check.
                if (media.getTrailerUrl() == null) {
                    ViewUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.trailer_not_found));
                    return;
                }
                String trailerUrl = media.getTrailerUrl();
                String title = media.getTitle();
                String backdropPath = media.getBackdropPath();
                String mediaType = media.getMediaType();
                // When the wifi_check preference is on (it defaults to false) and isWifiConnected
                // returns true, the wifi dialog is shown and the trailer does not play.
                if (activity.preferences.getBoolean("wifi_check", false) && NetworkUtils.isWifiConnected(activity)) {
                    DialogUtils.showAboutWifiDialog(activity);
                    return;
                }
                ViewUtils.playVideo(activity, media, trailerUrl, title, backdropPath, activity.settings, mediaType);
                return;
            }
        }
    }
}
