/*
 * Fills a freshly created database with user agents inside one transaction, then marks the
 * database as created.
 */
package app.storage;

import android.content.Context;

import com.quavera.latinotv.ui.downloadmanager.core.storage.AppDatabase;

import io.reactivex.rxjava3.functions.Action;

public final class DatabaseSeedTask implements Action {
    public final Context context;

    public DatabaseSeedTask(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        Context context = this.context;
        AppDatabase appDatabase = AppDatabase.getInstance(context);
        appDatabase.runInTransaction(new DispatchRunnable(0, context, appDatabase));
        // postValue is used because this runs on a background thread; SwitchObserver kind 0 waits
        // for this flag before publishing user-agent lists.
        appDatabase.databaseCreated.postValue(Boolean.TRUE);
    }
}
