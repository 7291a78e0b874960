/*
 * Dismisses the given dialog on click, and every kind, including unknown values, does exactly
 * that, so kind does not change the behaviour.
 */
package app.ads2;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;

public final class DismissClickListener implements View.OnClickListener {
  public final int kind;
  public final Dialog dialog;

  public DismissClickListener(Dialog dialog, int kind) {
    this.kind = kind;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    switch (kind) {
      case 0:
        dialog.dismiss();
        return;

      case 1:
        dialog.dismiss();
        return;

      case 2:
        dialog.dismiss();
        return;

      default:
        int flag = MovieDetailsActivity.DEFAULT_FLAG;
        dialog.dismiss();
        return;
    }
  }
}
