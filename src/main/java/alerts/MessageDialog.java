package alerts;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * A plain message box with one OK button (used, for example, to tell a user that their
 * subscription has ended). The listener hears the OK; the box closes either way.
 */
public class MessageDialog {

    /** Hears the OK button. */
    public interface Listener {
        void onConfirm(MessageDialog dialog);
    }

    public final Activity activity;
    public final String message;
    public Listener listener;
    AlertDialog shown;

    protected MessageDialog(Activity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    public static MessageDialog create(Activity activity, String message) {
        return new MessageDialog(activity, message);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void show() {
        shown = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (DialogInterface d, int which) -> {
                    if (listener != null) {
                        listener.onConfirm(this);
                    }
                })
                .show();
    }

    public void dismiss() {
        if (shown != null) {
            shown.dismiss();
        }
    }
}
