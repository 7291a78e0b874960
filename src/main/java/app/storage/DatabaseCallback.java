/*
 * Room callback that seeds the database when it is first created. It runs DatabaseSeedTask on the
 * IO scheduler, so onCreate returns without waiting for the seeding to finish.
 */
package app.storage;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import io.reactivex.rxjava3.internal.observers.EmptyCompletableObserver;
import schedulers.IoScheduler;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DatabaseCallback extends RoomDatabase.Callback {
    public final Context context;

    public DatabaseCallback(Context context) {
        super();
        this.context = context;
    }

    @Override
    public final void onCreate(@NonNull SupportSQLiteDatabase db) {
        // Room calls onCreate only when the database is created, not on later opens, so the
        // seeding runs once per created database.
        super.onCreate(db);
        // Seeds the user agents off the main thread
        DatabaseSeedTask databaseSeedTask = new DatabaseSeedTask(context);
        new CompletableFromAction(databaseSeedTask).subscribeOn(IoScheduler.io).subscribe(new EmptyCompletableObserver());
    }
}
