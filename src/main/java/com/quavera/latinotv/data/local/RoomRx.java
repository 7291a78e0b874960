package com.quavera.latinotv.data.local;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * RxJava 3 streams over Room queries, for DAOs whose callers expect Flowable or Observable (Room's
 * own RxJava 3 artifact is not part of the build). A stream runs its query once on subscribe and
 * again each time Room's invalidation tracker reports a write to one of the given tables; it stops
 * watching when disposed. Queries run on the database's query executor.
 */
public final class RoomRx {

    private RoomRx() {
    }

    /** Emits the query result now and after every change to {@code tables}; latest value wins. */
    public static <T> Flowable<T> flowable(@NonNull RoomDatabase db, @NonNull String[] tables,
            @NonNull Callable<T> query) {
        Scheduler scheduler = Schedulers.from(db.getQueryExecutor());
        return Flowable.<Object>create(emitter -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tables) {
                @Override
                public void onInvalidated(@NonNull Set<String> changed) {
                    if (!emitter.isCancelled()) {
                        emitter.onNext(Boolean.TRUE);
                    }
                }
            };
            if (!emitter.isCancelled()) {
                db.getInvalidationTracker().addObserver(observer);
                emitter.setDisposable(Disposable.fromAction(
                        () -> db.getInvalidationTracker().removeObserver(observer)));
            }
            if (!emitter.isCancelled()) {
                emitter.onNext(Boolean.TRUE);
            }
        }, BackpressureStrategy.LATEST)
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(scheduler)
                .map(signal -> query.call());
    }

    /** Same as {@link #flowable}, as an Observable. */
    public static <T> Observable<T> observable(@NonNull RoomDatabase db, @NonNull String[] tables,
            @NonNull Callable<T> query) {
        return flowable(db, tables, query).toObservable();
    }
}
