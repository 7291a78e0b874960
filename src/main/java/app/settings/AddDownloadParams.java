package app.settings;

import android.net.Uri;

import androidx.databinding.BaseObservable;

/**
 * What the add-download dialog edits (SettingsViewModel2.params). Changes of the piece count
 * (property 18) and of the folder (property 7) are announced through notifyPropertyChanged.
 */
public class AddDownloadParams extends BaseObservable {

    public String url;
    public String name;
    public String checksum;
    public String referer;
    public String description;
    public String userAgent;
    public Uri dirPath;
    public int count = 1;
    public boolean retry = true;
    public boolean replaceFile;
    public boolean unmeteredConnectionsOnly;
    public String mediaId;
    public String mediaName;
    public String posterPath;
    public String type;
    /** The size the fetch reported; -1 while unknown. */
    public long totalBytes = -1;
    /** The free space of the folder at the last start; -1 while unknown. */
    public long storageFreeSpace = -1;
}
