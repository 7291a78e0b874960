package app.storage;

import androidx.annotation.NonNull;

import com.quavera.latinotv.ui.downloadmanager.core.storage.AppDatabase;

/**
 * Holds a single AppDatabase reference, which must not be null.
 */
public final class DatabaseHolder {
    public final AppDatabase database;

    public DatabaseHolder(@NonNull AppDatabase database) {
        this.database = database;
    }
}
