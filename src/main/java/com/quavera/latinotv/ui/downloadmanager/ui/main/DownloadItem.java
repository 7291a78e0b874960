package com.quavera.latinotv.ui.downloadmanager.ui.main;

import androidx.annotation.NonNull;

import com.quavera.latinotv.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

/**
 * A row of the download lists: the download record it shows (info).
 */
public class DownloadItem extends InfoAndPieces {

    public DownloadItem(@NonNull InfoAndPieces infoAndPieces) {
        this.info = infoAndPieces.info;
    }
}
