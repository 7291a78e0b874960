package bookmarks;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.quavera.latinotv.ui.downloadmanager.core.storage.AppDatabase;

import app.storage.DatabaseHolder;

/**
 * State of the bookmark editor dialog (EditBookmarkDialogFragment): the download manager's
 * database, through which the edited bookmark is saved or deleted.
 */
public class EditBookmarkViewModel extends AndroidViewModel {

    public final DatabaseHolder databaseHolder;
    /** Same holder, under the name the delete button's listener reads. */
    public final DatabaseHolder repository;

    public EditBookmarkViewModel(@NonNull Application application) {
        super(application);
        databaseHolder = new DatabaseHolder(AppDatabase.getInstance(application));
        repository = databaseHolder;
    }
}
