package app.ads2;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.data.local.entity.History;

import app.ads2.DetailsPresenter.PresenterOwner;

/**
 * Confirm button of the remove-from-history dialog: starts the history task for this entry, then
 * closes the dialog.
 */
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
    nq.a_2 disposables = presenter.outer.disposables;
    WatchHistoryTask task = new WatchHistoryTask(presenter, history);
    // Runs the history task on a background scheduler and tracks the subscription.
    disposables.a(new tq.a_2(task).d(er.a_2.b).a());
    // Dismissed right after subscribing, without waiting for the task to finish.
    dialog.dismiss();
  }
}
