/*
 * Opens the remove-from-history confirmation dialog for a series row. It builds a no-title dialog
 * from the remove layout, fills in the series name and the question text, and wires three buttons:
 * delete runs ConfirmDeleteListener, while cancel and close only dismiss. The layout params are
 * applied after show, so the dialog fills the screen and is anchored to the bottom.
 */
package app.details;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;


import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Series;
import com.quavera.latinotv.util.Dialogs;

public final class RemoveHistoryClickListener implements View.OnClickListener {
    public final SeriesAdapter.SeriesViewHolder holder;
    public final Series series;

    public RemoveHistoryClickListener(SeriesAdapter.SeriesViewHolder seriesViewHolder, Series series) {
        this.holder = seriesViewHolder;
        this.series = series;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SeriesAdapter.SeriesViewHolder seriesViewHolder = this.holder;
        SeriesAdapter seriesAdapter = seriesViewHolder.adapter;
        Dialog dialog = new Dialog(seriesAdapter.context);
        WindowManager.LayoutParams params = Dialogs.newLayoutParams(Dialogs.setUp(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_remove_movie_from_history, false), Color.TRANSPARENT);
        // copyFrom overwrites these params with the window's current attributes, so gravity and
        // size must be set after it.
        params.copyFrom(dialog.getWindow().getAttributes());
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
        TextView textView2 = (TextView) dialog.findViewById(R.id.text_overview_label);
        Series serie = this.series;
        textView.setText(serie.getName());
        // The message is the delete question, a space, the series name and the lists suffix,
        // joined with no further separator.
        textView2.setText(seriesAdapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + serie.getName() + seriesAdapter.context.getString(R.string.from_your_lists));
        // The confirm listener gets the holder, so the delete task can reach the adapter's
        // disposables.
        dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new ConfirmDeleteListener(seriesViewHolder, serie, dialog));
        dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DialogDismissListener2(dialog, 0));
        dialog.show();
        // Applying the params after show makes the dialog take the full size and bottom gravity
        // set above.
        dialog.getWindow().setAttributes(params);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog, 0));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }
}
