package bookmarks;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.quavera.latinotv.ui.downloadmanager.core.storage.AppDatabase;

import app.storage.DatabaseHolder;

/**
 * State of the browser bookmarks list (BrowserBookmarksActivity): the download manager's
 * database, whose bookmark table the list shows and deletes from.
 */
public class BookmarksViewModel extends AndroidViewModel {

    public final DatabaseHolder repository;

    public BookmarksViewModel(@NonNull Application application) {
        super(application);
        repository = new DatabaseHolder(AppDatabase.getInstance(application));
    }
}
