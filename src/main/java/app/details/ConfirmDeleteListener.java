/*
 * Confirm button handler of the series remove-from-history dialog. On click it wraps a SeriesTask
 * of kind 0 for the holder's series in a Completable, runs it on the IO scheduler, registers the
 * subscription in the adapter's CompositeDisposable and closes the dialog.
 */
package app.details;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.data.local.entity.Series;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import schedulers.IoScheduler;

public final class ConfirmDeleteListener implements View.OnClickListener {
    public final SeriesAdapter.SeriesViewHolder holder;
    public final Series series;
    public final Dialog dialog;

    public ConfirmDeleteListener(SeriesAdapter.SeriesViewHolder seriesViewHolder, Series series, Dialog dialog) {
        this.holder = seriesViewHolder;
        this.series = series;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SeriesAdapter.SeriesViewHolder seriesViewHolder = this.holder;
        CompositeDisposable disposables = seriesViewHolder.adapter.disposables;
        SeriesTask task = new SeriesTask(0, seriesViewHolder, this.series);
        // The task runs off the main thread; holding its Disposable in the adapter's composite
        // lets the adapter cancel it by clearing that composite.
        disposables.add(new CompletableFromAction(task).subscribeOn(IoScheduler.io).subscribe());
        // The dialog closes at once, without waiting for the task to finish.
        this.dialog.dismiss();
    }
}
