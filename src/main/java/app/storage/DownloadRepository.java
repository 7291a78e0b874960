/*
 * Data source for download records and the user-agent list, both backed by AppDatabase. The
 * downloads LiveData mirrors the user-agent table through SwitchObserver kind 0, which posts only
 * after the database reports it has been created. Deleting can also remove the downloaded file
 * through the file-system facade. Saving either updates or replaces a row, and can be limited to
 * rows that already exist.
 */
package app.storage;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MediatorLiveData;

import com.quavera.latinotv.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.quavera.latinotv.ui.downloadmanager.core.storage.AppDatabase;

import facade.FacadeHelper;
import facade.FileSystemFacade;
import app.logging.LogFacade;
import useragent.UserAgentItem;

import java.io.FileNotFoundException;
import java.util.List;
import java.util.UUID;

public final class DownloadRepository implements DownloadDataSource {
    public final Context context;

    public final MediatorLiveData<List<UserAgentItem>> downloads;
    public final FileSystemFacade downloader;
    public final AppDatabase database;

    public DownloadRepository(@NonNull Context context, @NonNull AppDatabase database) {
        this.context = context;
        this.database = database;
        this.downloader = FacadeHelper.getFileSystemFacade(context);
        this.downloads = new MediatorLiveData<>();
        this.downloads.addSource(database.userAgentDao().observeAll(), new SwitchObserver(0, this, database));
    }

    public final void deleteDownload(DownloadInfo downloadInfo, boolean withFile) {
        // The row is deleted before the file, so a file error still leaves the record gone.
        this.database.downloadDao().delete(downloadInfo);
        if (withFile) {
            try {
                Uri fileUri = this.downloader.getFileUri(downloadInfo.dirPath, downloadInfo.fileName);
                // If no file URI can be resolved there is nothing to delete, and the method
                // returns without logging.
                if (fileUri == null) {
                    return;
                }
                this.downloader.fsResolver.resolveFsByUri(fileUri).deleteFile(fileUri);
            } catch (FileNotFoundException | SecurityException e) {
                // Missing or inaccessible files are only logged.
                LogFacade.tag("g").logMessage(Log.getStackTraceString(e));
            }
        }
    }

    public final DownloadInfo getDownload(UUID uuid) {
        return this.database.downloadDao().getInfoById(uuid);
    }

    public final void saveDownload(DownloadInfo downloadInfo, boolean onlyIfExists, boolean replace) {
        AppDatabase appDatabase = this.database;
        // With onlyIfExists true, a download whose id has no row is skipped; for example,
        // saveDownload(info, true, false) with a new id writes nothing.
        if (!onlyIfExists || appDatabase.downloadDao().getInfoById(downloadInfo.id) != null) {
            if (replace) {
                appDatabase.downloadDao().replaceInfo(downloadInfo);
            } else {
                appDatabase.downloadDao().updateInfo(downloadInfo);
            }
        }
    }
}
