/*
 * Shows the history entry's extraInfo as a short toast on long press. The empty-string prefix
 * turns a null value into the text "null".
 */
package app.ads2;


import app.ads2.HistoryPresenter;
import android.view.View;
import android.widget.Toast;

import com.quavera.latinotv.data.local.entity.History;

public final class HistoryLongClickListener implements View.OnLongClickListener {
  public final HistoryPresenter.PresenterOwner parent;
  public final History history;

  public HistoryLongClickListener(HistoryPresenter.PresenterOwner presenterOwner, History history) {
    this.parent = presenterOwner;
    this.history = history;
  }

  @Override
  public final boolean onLongClick(View v) {
    Toast.makeText(parent.outer.context, "" + history.extraInfo, Toast.LENGTH_SHORT).show();
    // Returning false leaves the long press unconsumed, so the view's normal click handling can
    // still run when the press ends.
    return false;
  }
}
