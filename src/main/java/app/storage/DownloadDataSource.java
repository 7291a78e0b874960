package app.storage;

import com.quavera.latinotv.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import java.util.UUID;

/**
 * Where the download manager keeps its download records ({@link DownloadRepository} over
 * AppDatabase).
 */
public interface DownloadDataSource {

    /** Removes the record and, with withFile, its downloaded file. */
    void deleteDownload(DownloadInfo downloadInfo, boolean withFile);

    /** The record with this id, or null. */
    DownloadInfo getDownload(UUID uuid);

    /**
     * Writes the record; with onlyIfExists only over an existing one, with replace as an insert
     * that replaces rather than an update.
     */
    void saveDownload(DownloadInfo downloadInfo, boolean onlyIfExists, boolean replace);
}
