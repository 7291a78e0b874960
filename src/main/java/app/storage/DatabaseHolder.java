package app.storage;

import androidx.annotation.NonNull;

import com.quavera.latinotv.ui.downloadmanager.core.storage.AppDatabase;

/**
 * Holds a single AppDatabase reference, which must not be null.
 */
public final class DatabaseHolder {
    public final AppDatabase database;
    /** Same database, under the name the bookmarks list reads. */
    public final AppDatabase db;

    public DatabaseHolder(@NonNull AppDatabase database) {
        this.database = database;
        this.db = database;
    }
}
