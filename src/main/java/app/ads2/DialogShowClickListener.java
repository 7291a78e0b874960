/*
 * Opens one of two dialogs depending on kind. Kind 0 asks whether to remove a History entry from
 * the watch history, and any other kind shows the home fragment's cancel-subscription confirmation
 * for a UserAuthInfo. Owner and payload are untyped and cast per branch. Kind 0 must therefore
 * come with a PresenterOwner and a History, and other kinds with a HomeFragment2 and a
 * UserAuthInfo, or the click throws ClassCastException.
 */
package app.ads2;


import android.graphics.Color;
import app.ads2.HistoryPresenter;
import android.app.Dialog;
import android.content.Context;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.model.auth.UserAuthInfo;

import app.handlers2.SerieDismissListener;
import app.handlers2.SimpleDismissListener;
import app.home.HomeFragment2;
import androidx.paging.PagedList;

import com.quavera.latinotv.util.Dialogs;
import java.util.Objects;

public final class DialogShowClickListener implements View.OnClickListener {
  /**
   * 0 selects the history removal dialog, and every other value selects the subscription dialog.
   */
  public final int kind;
  public final Object owner;
  public final Parcelable payload;

  public DialogShowClickListener(Object owner, Parcelable payload, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.payload = payload;
  }

  @Override
  public final void onClick(View v) {
    if (kind == 0) {
      HistoryPresenter.PresenterOwner owner = (HistoryPresenter.PresenterOwner) this.owner;
      History history = (History) payload;
      HistoryPresenter presenter = owner.outer;
      Dialog dialog = new Dialog(presenter.context);

      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      dialog.setContentView(R.layout.dialog_remove_movie_from_history);
      // Not cancelable, so back or outside touches do nothing and the dialog closes only through
      // its delete, cancel and close views.
      dialog.setCancelable(false);

      Window window = dialog.getWindow();
      // Throws NullPointerException if the dialog has no window, before any params are built from
      // it.
      Objects.requireNonNull(window);

      WindowManager.LayoutParams params = Dialogs.newLayoutParams(window, Color.TRANSPARENT);
      params.copyFrom(dialog.getWindow().getAttributes());
      params.gravity = Gravity.BOTTOM;
      params.width = WindowManager.LayoutParams.MATCH_PARENT;
      params.height = WindowManager.LayoutParams.MATCH_PARENT;

      TextView textView1 = dialog.findViewById(R.id.movietitle);
      TextView textView2 = dialog.findViewById(R.id.text_overview_label);

      String mediaType = history.type;
      // Series (type "1") and anime entries show the series name first, as in "Show : Episode 3".
      // A null type throws here.
      if (mediaType.equals("1") || mediaType.equals("anime")) {
        textView1.setText(history.serieName + " : " + history.getTitle());
      } else {
        textView1.setText(history.getTitle());
      }

      Context appContext = presenter.context;
      // The message puts a single space before the title and nothing between the title and the
      // trailing string.
      textView2.setText(appContext.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " "
          + history.getTitle() + appContext.getString(R.string.from_history));

      dialog.findViewById(R.id.view_delete_from_history)
          .setOnClickListener(new HistoryDeleteConfirmListener(dialog, history, owner));
      dialog.findViewById(R.id.text_view_cancel)
          .setOnClickListener(new SimpleDismissListener(dialog, 1));

      dialog.show();
      dialog.getWindow().setAttributes(params);
      dialog.findViewById(R.id.bt_close)
          .setOnClickListener(new DialogDismissListener(dialog, 0));

      dialog.show();
      dialog.getWindow().setAttributes(params);
    } else {
      androidx.paging.PagedList.Config pagerConfig = HomeFragment2.defaults;
      HomeFragment2 fragment = (HomeFragment2) owner;

      // Uses the fragment's activity as the context, and requireActivity throws if the fragment is
      // not attached.
      Dialog dialog = new Dialog(fragment.requireActivity());
      WindowManager.LayoutParams params = Dialogs.newLayoutParams(
          Dialogs.setUp(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_confirm_cancel_subscription, true), Color.TRANSPARENT);
      params.copyFrom(dialog.getWindow().getAttributes());
      // Unlike the full-screen history dialog, this one wraps its content.
      params.width = WindowManager.LayoutParams.WRAP_CONTENT;
      params.height = WindowManager.LayoutParams.WRAP_CONTENT;

      UserAuthInfo authInfo = (UserAuthInfo) payload;
      dialog.findViewById(R.id.bt_getcode)
          .setOnClickListener(new GenericDialogClickListener(fragment, authInfo, dialog, 1));
      dialog.findViewById(R.id.bt_close)
          .setOnClickListener(new SerieDismissListener(dialog, 1));

      dialog.show();
      dialog.getWindow().setAttributes(params);
    }
  }
}
