/*
 * Opens the remove-from-history confirmation dialog for a media entry in the history adapter. It
 * inflates the same remove layout as a no-title dialog, shows the media name and the question, and
 * wires delete to DialogClickListener kind 0, which calls the favorites API and schedules a
 * reload. Cancel and close only dismiss. Size and bottom gravity are applied to the window after
 * it is shown.
 */
package app.details;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;


import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.util.Dialogs;

public final class RemoveHistoryDialogListener implements View.OnClickListener {
    public final HistoryAdapter adapter;
    public final Media media;

    public RemoveHistoryDialogListener(HistoryAdapter historyAdapter, Media media) {
        this.adapter = historyAdapter;
        this.media = media;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HistoryAdapter historyAdapter = this.adapter;
        Dialog dialog = new Dialog(historyAdapter.context);
        WindowManager.LayoutParams params = Dialogs.newLayoutParams(Dialogs.setUp(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_remove_movie_from_history, false), Color.TRANSPARENT);
        // copyFrom replaces the params with the window's current attributes, so the overrides that
        // follow must come after it.
        params.copyFrom(dialog.getWindow().getAttributes());
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
        TextView textView2 = (TextView) dialog.findViewById(R.id.text_overview_label);
        Media media = this.media;
        textView.setText(media.getName());
        Context context = historyAdapter.context;
        // For a media named "Coco", the text reads: question, space, "Coco", then the lists
        // suffix.
        textView2.setText(context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + media.getName() + context.getString(R.string.from_your_lists));
        // Passing this listener lets the delete handler reach the adapter's repository, context
        // and reload callback.
        dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new DialogClickListener(this, media, dialog, 0));
        dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DismissDialogListener(dialog, 0));
        dialog.show();
        // Window attributes are applied once the dialog is showing, so the full-size bottom layout
        // takes effect.
        dialog.getWindow().setAttributes(params);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog, 0));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }
}
