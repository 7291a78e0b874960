package dg;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;

import sd.DialogItem;
import settings.AppSettings;

/**
 * Dialog helper of the home tab: the screen gives it its context, the session preferences and the
 * settings store when the view is created, and is told through {@link Listener} after one of its
 * dialogs is shown.
 */
public class DialogHelper {
    public Context context;
    public SharedPreferences preferences;
    public AppSettings settingsManager;

    public DialogHelper() {
    }

    /** Told after a dialog was shown for an item. */
    public interface Listener {
        void onDialogShown(DialogItem item, Dialog dialog);
    }
}
