/*
 * Saves the wifi check switch state as a boolean under "wifi_check" through the settings
 * activity's shared editor.
 */
package app.settings.listeners;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.quavera.latinotv.ui.settings.SettingsActivity;

public final class WifiCheckSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public WifiCheckSwitchListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SettingsActivity activity = this.activity;

        // Both branches write the key, so the stored value always matches the switch; apply()
        // saves without blocking the UI thread.
        if (isChecked) {
            SharedPreferences.Editor edit = activity.editor.putBoolean("wifi_check", true);
            edit.apply();

        } else {
            SharedPreferences.Editor edit2 = activity.editor.putBoolean("wifi_check", false);
            edit2.apply();
        }
    }
}
