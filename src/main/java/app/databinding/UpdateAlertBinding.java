/*
 * Gives the update dialog its nine views in one object. inflate builds dialog_update_alert, bind
 * resolves each id under the root, and the constructor only stores what bind found. Callers toggle
 * the buttons and progress views directly, since no layout expressions or observed fields drive
 * them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quavera.latinotv.R;

/**
 * Binding of layout dialog_update_alert, the update dialog of the splash screen
 * (UpdateCheckObserver): title and message, Update, the close button, and the download progress
 * (progressView holds the bar; statusView and notesView describe the download).
 */
public class UpdateAlertBinding extends ViewDataBinding {

    public final TextView titleView;
    public final TextView messageView;
    public final LinearLayout progressView;
    public final ProgressBar progressBar;
    public final TextView statusView;
    public final TextView notesView;
    public final Button updateButton;
    public final Button cancelButton;
    public final Button closeButton;

    /**
     * Takes views that were already looked up, so it does no lookups itself and accepts nulls for
     * ids the layout lacks.
     */
    protected UpdateAlertBinding(View root, TextView titleView, TextView messageView, LinearLayout progressView,
            ProgressBar progressBar, TextView statusView, TextView notesView, Button updateButton,
            Button cancelButton, Button closeButton) {
        // With zero observed fields, nothing in this binding redraws views on its own.
        super(null, root, 0);
        this.titleView = titleView;
        this.messageView = messageView;
        this.progressView = progressView;
        this.progressBar = progressBar;
        this.statusView = statusView;
        this.notesView = notesView;
        this.updateButton = updateButton;
        this.cancelButton = cancelButton;
        this.closeButton = closeButton;
    }

    public static UpdateAlertBinding bind(View view) {
        // Every cast runs at bind time, so a view whose type differs from its field makes bind
        // throw ClassCastException before any field is set.
        return new UpdateAlertBinding(view,
                (TextView) view.findViewById(R.id.title_view),
                (TextView) view.findViewById(R.id.message_view),
                (LinearLayout) view.findViewById(R.id.progress_view),
                (ProgressBar) view.findViewById(R.id.progress_bar),
                (TextView) view.findViewById(R.id.status_view),
                (TextView) view.findViewById(R.id.notes_view),
                (Button) view.findViewById(R.id.update_button),
                (Button) view.findViewById(R.id.cancel_button),
                (Button) view.findViewById(R.id.close_button));
    }

    public static UpdateAlertBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UpdateAlertBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added below only when attachToParent is true; that
        // path needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_update_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
