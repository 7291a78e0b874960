/*
 * Handles the three entries of a download row's popup menu. Play reuses the row's tap handler
 * (kind 1) on the row view. Open resolves the file's content URI through the adapter's download
 * manager and offers it to other apps with read access. Delete runs the repository removal, file
 * included, on the io scheduler. Each handled entry returns true; any other id returns false.
 */
package com.google.firebase.messaging;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.quavera.latinotv.ui.downloadmanager.ui.main.DownloadItem;

import app.download.ui.DownloadsAdapter;
import app.handlers2.MultiActionClickListener2;
import com.quavera.latinotv.ui.downloadmanager.core.storage.AppDatabase;
import app.storage.DownloadRepository;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Options menu of a row of the downloads list (app.details.ActionClickListener2, kind 3): play
 * plays the download as a tap on the row does, open hands the file to another app, delete
 * removes the download and its file.
 */
public final class a_2 implements PopupMenu.OnMenuItemClickListener {
    public final DownloadsAdapter.DownloadViewHolder holder;
    public final DownloadItem item;

    public a_2(DownloadsAdapter.DownloadViewHolder holder, DownloadItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        Context context = holder.itemView.getContext();
        DownloadInfo info = item.info;
        int id = menuItem.getItemId();
        if (id == R.id.download_play_menu) {
            new MultiActionClickListener2(holder, item, context, 1).onClick(holder.itemView);
            return true;
        } else if (id == R.id.download_open_menu) {
            Uri file = holder.owner.downloadManager.getFileUri(info.dirPath, info.fileName);
            // A null URI means the file could not be resolved, so the user gets an error toast and
            // the click still counts as handled.
            if (file == null) {
                Toast.makeText(context, R.string.error, Toast.LENGTH_SHORT).show();
                return true;
            }
            Intent open = new Intent(Intent.ACTION_VIEW);
            open.setDataAndType(file, context.getContentResolver().getType(file));
            // Without this flag the receiving app could not read a content URI owned by this app.
            open.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                context.startActivity(Intent.createChooser(open, info.fileName));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, R.string.error, Toast.LENGTH_SHORT).show();
            }
            return true;
        } else if (id == R.id.download_delete_menu) {
            // The application context outlives the row and its screen, so the background delete
            // and its error toast do not hold on to either.
            Context app = context.getApplicationContext();
            Completable.fromAction(() -> new DownloadRepository(app, AppDatabase.getInstance(app)).deleteDownload(info, true))
                    .subscribeOn(Schedulers.io())
                    .subscribe(() -> { }, error -> new Handler(Looper.getMainLooper()).post(
                            () -> Toast.makeText(app, R.string.error, Toast.LENGTH_SHORT).show()));
            return true;
        }
        return false;
    }
}
