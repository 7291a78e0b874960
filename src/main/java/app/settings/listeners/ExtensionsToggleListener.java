/*
 * Stores the switch's checked state as the "enable_extentions" boolean through the settings
 * activity's shared preferences editor, once per change.
 */
package app.settings.listeners;

import android.widget.CompoundButton;

import com.quavera.latinotv.ui.settings.SettingsActivity;

/**
 * Persists a change to player "extensions" support when its toggle is toggled.
 */
public final class ExtensionsToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public ExtensionsToggleListener(SettingsActivity activity) {this.activity = activity;}

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isEnabled) {
        // Both branches write the same value as isEnabled, and apply() saves in the background
        // without reporting failure.
        if (isEnabled)
            this.activity.editor.putBoolean("enable_extentions", true).apply();
        else this.activity.editor.putBoolean("enable_extentions", false).apply();
    }
}
