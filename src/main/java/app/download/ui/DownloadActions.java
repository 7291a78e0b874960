package app.download.ui;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Download;
import com.quavera.latinotv.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.quavera.latinotv.ui.downloadmanager.ui.main.DownloadItem;

import app.payment2.ViewUtils;
import requests.MediaRequestBuilder;

/**
 * What a tap on a row of the downloads tab does once the app's Download record of the row's media
 * is loaded (MultiActionClickListener2 type 1): a sheet offers the players for the downloaded
 * file, VLC, MX Player, Web Video Cast or the app's own player ({@link #playDownload}). A media
 * without a Download record only gets a notice. The record is looked up through a LiveData that
 * also reports later changes; the sheet opens once per tap.
 */
public final class DownloadActions implements Observer<Download> {
    /** The tapped row; its fragment ({@code viewHolder.outer}) holds the settings. */
    public final DownloadsAdapter.DownloadViewHolder viewHolder;
    public final Context context;
    public final DownloadItem item;
    private boolean shown;

    public DownloadActions(DownloadsAdapter.DownloadViewHolder viewHolder, Context context, DownloadItem item) {
        this.viewHolder = viewHolder;
        this.context = context;
        this.item = item;
    }

    @Override
    public void onChanged(Download download) {
        if (shown) {
            return;
        }
        shown = true;
        if (download == null) {
            Toast.makeText(context, R.string.dialogs_adapters_stream_unavailable, Toast.LENGTH_SHORT).show();
            return;
        }
        String url = fileUrl();
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_bottom_stream);
        dialog.setCancelable(false);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.findViewById(R.id.vlc).setOnClickListener(new VlcPlayerChooserListener(this, url, download, context, dialog));
        dialog.findViewById(R.id.mxPlayer).setOnClickListener(new MxPlayerChooserListener(this, url, download, context, dialog));
        dialog.findViewById(R.id.webCast).setOnClickListener(new WebVideoCastChooserListener(this, url, download, context, dialog));
        dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new DownloadActionListener(this, download, url, dialog, 0));
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /** The downloaded file of the row, as a uri string. */
    String fileUrl() {
        DownloadInfo info = item.info;
        Uri file = viewHolder.owner.downloadManager != null
                ? viewHolder.owner.downloadManager.getFileUri(info.dirPath, info.fileName)
                : null;
        if (file == null) {
            file = Uri.withAppendedPath(info.dirPath, info.fileName);
        }
        return file.toString();
    }

    /** Plays the downloaded file at {@code link} in the app's own player, under the download's names. */
    public void playDownload(Download download, String link) {
        boolean episode = download.episodeId != null;
        String title = episode && download.showName != null
                ? download.showName + " : S0" + download.seasonNumber + "E" + download.episodeNumber + " : " + download.episodeName
                : download.getTitle();
        MediaRequestBuilder request = MediaRequestBuilder.create(download.id, download.tmdbId, null, episode ? "1" : "0",
                title, link, download.backdropPath, null,
                episode ? Integer.valueOf(download.episodeTmdbId) : null, download.seasonNumber, download.episodeId, null,
                download.episodeName, download.seasonNumber, 0, download.episodeId, 0, 0, download.tmdbId,
                download.backdropPath, download.hasRecap, download.recapStartIn, download.genre, download.showName,
                0f, null, null, 0);
        ViewUtils.launchPlayer(context, title, download.getPoster(), download.backdropPath, request, null);
    }

    /** Same as {@link #playDownload} (the name the second player sheet uses). */
    public void openDownload(Download download, String link) {
        playDownload(download, link);
    }
}
