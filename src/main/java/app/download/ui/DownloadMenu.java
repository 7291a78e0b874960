package app.download.ui;

import com.quavera.latinotv.ui.downloadmanager.ui.main.DownloadItem;

/**
 * The downloads list's item menu: what listens to a tap on a download row
 * (animedetails.ActionClickListener, any kind other than 0, hands the tapped item to it).
 */
public final class DownloadMenu {

    private DownloadMenu() {
    }

    /** Told which download row was tapped. */
    public interface ItemListener {
        void onItemClick(DownloadItem item);
    }
}
