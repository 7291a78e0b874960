/*
 * Stores the switch's checked state as the "enable_software_extentions" boolean through the
 * settings activity's shared preferences editor each time the toggle changes.
 */
package app.settings.listeners;

import android.widget.CompoundButton;

import com.quavera.latinotv.ui.settings.SettingsActivity;

/**
 * Persists a change to "software extensions" support when its toggle is toggled.
 */
public final class SoftwareExtensionsToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public SoftwareExtensionsToggleListener(SettingsActivity activity) {this.activity = activity;}

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isEnabled) {
        // Both branches store exactly isEnabled, and apply() writes asynchronously without
        // returning whether the commit succeeded.
        if (isEnabled)
            this.activity.editor.putBoolean("enable_software_extentions", true).apply();
        else this.activity.editor.putBoolean("enable_software_extentions", false).apply();
    }
}
