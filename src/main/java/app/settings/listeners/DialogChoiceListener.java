package app.settings.listeners;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.settings.SettingsActivity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Handles item selection in a dialog.
 *
 * <p>The mode selects the behaviour:</p>
 * <ul>
 *     <li>{@code 0} - saves the chosen subtitle background color, updates its label
 *     and dismisses the dialog</li>
 *     <li>any other value - forwards the choice to a geolocation permission callback</li>
 * </ul>
 *
 * @see SettingsActivity
 */
public final class DialogChoiceListener implements DialogInterface.OnClickListener {

    // Selects which setting should be handled when a dialog option is chosen.
    public final int mode;

    // Holds the settings activity or the geolocation permission callback.
    public final Object target;
    /**
     * This is an ArrayList of color names in mode 0 and the origin String otherwise. The casts in
     * onClick depend on this pairing with mode.
     */
    public final Serializable data;

    /**
     * Creates a click listener for a selection dialog.
     *
     * @param mode   the option to handle
     * @param target the settings activity or the geolocation permission callback
     * @param data the list of available selection values or the geolocation origin
     */
    public DialogChoiceListener(Object target, Serializable data, int mode) {
        this.mode = mode;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                SettingsActivity settingsActivity = (SettingsActivity)target;
                // which is the index of the tapped item, so the list must be in the same order as
                // the dialog items. An index outside the list throws.
                settingsActivity.editor.putString("subs_background", ((ArrayList<String>)data).get(which)).apply();
                settingsActivity.preferences.getString("subs_background", "Transparent");
                // apply() updates the in-memory preferences at once, so reading back here already
                // returns the chosen color. "Transparent" shows only if nothing is stored.
                settingsActivity.binding.currentColorText.setText(String.format(settingsActivity.getString(R.string.current_color), settingsActivity.preferences.getString("subs_background", "Transparent")));
                dialog.dismiss();
                return;
            default:
                ((GeolocationPermissions.Callback) target).invoke((String) data, which == DialogInterface.BUTTON_POSITIVE, false);
        }
    }
}
