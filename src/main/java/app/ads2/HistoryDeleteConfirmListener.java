/*
 * Confirms removal of a history entry by running a WatchHistoryTask for it on the io scheduler and
 * closing the dialog at once, without waiting for the task to finish.
 */
package app.ads2;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.data.local.entity.History;

import app.ads2.HistoryPresenter.PresenterOwner;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class HistoryDeleteConfirmListener implements View.OnClickListener {
  public final PresenterOwner parent;
  public final History history;
  public final Dialog dialog;

  public HistoryDeleteConfirmListener(Dialog dialog, History history, PresenterOwner presenterOwner) {
    this.parent = presenterOwner;
    this.history = history;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    PresenterOwner presenter = parent;
    // The subscription is kept in the presenter's CompositeDisposable, so disposing or clearing
    // that container also cancels the task if it has not yet run.
    CompositeDisposable disposables = presenter.outer.disposables;
    WatchHistoryTask task = new WatchHistoryTask(presenter, history);
    // Runs the history task on a background scheduler and tracks the subscription.
    disposables.add(Completable.fromAction(task).subscribeOn(Schedulers.io()).subscribe());
    dialog.dismiss();
  }
}
