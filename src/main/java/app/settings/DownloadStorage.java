/*
 * Wraps one DownloadFileSystem built from the given context; SettingsViewModel2 reads it through
 * the fileSystem field.
 */
package app.settings;

import android.content.Context;

import androidx.annotation.NonNull;

/** Where downloads are written (SettingsViewModel2.storage). */
public class DownloadStorage {

    public final DownloadFileSystem fileSystem;

    public DownloadStorage(@NonNull Context context) {
        this.fileSystem = new DownloadFileSystem(context);
    }
}
