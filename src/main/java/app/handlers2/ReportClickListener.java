/*
 * Handles three unrelated clicks, chosen by kind. Kind 0 builds and shows a report dialog for a
 * Media inside SerieDetailsActivity, placed at the bottom at full size, and wires its close and
 * report buttons. Kind 1 opens SettingsActivity from a history row and dismisses a dialog. Any
 * other kind does the same from a profile row. target and extra are cast per kind, so the caller
 * must pass the matching pair.
 */
package app.handlers2;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;
import com.quavera.latinotv.ui.settings.SettingsActivity;

import app.ads2.HistoryPresenter;
import app.episode.dialogs.ProfileAdapter;
import app.payment2.ViewUtils;
import com.quavera.latinotv.util.Dialogs;

public final class ReportClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public ReportClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public void onClick(View view) {
        Object obj = this.extra;
        Object obj2 = this.target;
        switch (kind) {
            case 0:
                int i = SerieDetailsActivity.REQUEST_CODE;
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) obj2;
                serieDetailsActivity.getClass();
                Media movieDetail = (Media) obj;
                String title = movieDetail.getName();
                String imageUrl = movieDetail.getPosterPath();
                Dialog dialog = new Dialog(serieDetailsActivity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_report);
                // Back presses and outside taps do not close this dialog.
                dialog.setCancelable(false);
                WindowManager.LayoutParams layparam = Dialogs.newLayoutParams(dialog.getWindow(), Color.TRANSPARENT);
                // Copies the window's current attributes into the new params. Gravity and size are
                // then overridden, so the dialog sits at the bottom and fills the screen.
                layparam.copyFrom(dialog.getWindow().getAttributes());
                layparam.gravity = Gravity.BOTTOM;
                layparam.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layparam.height = ViewGroup.LayoutParams.MATCH_PARENT;
                EditText et_post = (EditText) dialog.findViewById(R.id.et_post);
                TextView movietitle = (TextView) dialog.findViewById(R.id.movietitle);
                ImageView movieImageView = (ImageView) dialog.findViewById(R.id.image_movie_poster);
                movietitle.setText(title);
                ViewUtils.loadImage(serieDetailsActivity, imageUrl, movieImageView);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new SettingsDialogDismissListener(dialog, 1));
                // The report button receives the text field, the title and the dialog, with kind
                // 0.
                dialog.findViewById(R.id.view_report).setOnClickListener(new DetailsActionListener(serieDetailsActivity, et_post, title, dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(layparam);
                // setOnClickListener replaces the SettingsDialogDismissListener set above, so the
                // close button ends up with this listener.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new app.ads2.DismissDialogListener(dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(layparam);
                return;
            case 1:
                HistoryPresenter historyPresenter = ((HistoryPresenter.HistoryHolder) obj2).presenter;
                // Settings are launched from the presenter's context, and then the dialog passed
                // as extra is dismissed.
                historyPresenter.context.startActivity(new Intent(historyPresenter.context, SettingsActivity.class));
                ((Dialog) obj).dismiss();
                return;
            default:
                ProfileAdapter.ProfileViewHolder holder = (ProfileAdapter.ProfileViewHolder) obj2;
                Dialog dialogg = (Dialog) obj;
                holder.adapter.context.startActivity(new Intent(holder.adapter.context, (Class<?>) SettingsActivity.class));
                dialogg.dismiss();
                return;
        }
    }
}
