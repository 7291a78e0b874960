package com.quavera.latinotv.ui.downloadmanager.core.model.data.entity;

import androidx.room.Embedded;

/**
 * A download record as read for the download lists; the lists filter on its info.
 */
public class InfoAndPieces {

    @Embedded
    public DownloadInfo info;
}
