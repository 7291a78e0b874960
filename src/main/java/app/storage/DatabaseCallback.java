package app.storage;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.o_2;

import completables.ActionCompletable;
import completion.NoOpObserver;
import schedulers.SchedulerPool;
import sqlite.SqlDatabase;

/**
 * Seeds default user agents when the superclass hook fires.
 */
public final class DatabaseCallback extends o_2.b_2 {
    public final Context context;

    public DatabaseCallback(Context context) {
        super();
        this.context = context;
    }

    @Override
    public final void a(@NonNull SqlDatabase db) {
        // The superclass runs first, so its work completes before the seed is scheduled.
        super.a(db);
        // Seeds the user agents off the main thread
        DatabaseSeedTask databaseSeedTask = new DatabaseSeedTask(context);
        // Returns at once. The seed and the databaseCreated flag finish later on an io thread, and
        // its outcome is discarded.
        new ActionCompletable(databaseSeedTask).subscribeOn(SchedulerPool.io).subscribe(new NoOpObserver());
    }
}
