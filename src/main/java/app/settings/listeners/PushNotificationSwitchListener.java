package app.settings.listeners;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.google.firebase.messaging.FirebaseMessaging;
import com.quavera.latinotv.ui.settings.SettingsActivity;

/**
 * Stores the push switch under "switch_push_notification", then
 * subscribes to (on) or unsubscribes from (off) the push topic with FirebaseMessaging.
 */
public final class PushNotificationSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /** The push topic the switch subscribes to (its name is not in the shrunk continuations). */
    static final String TOPIC = "all";

    public final SettingsActivity activity;

    public PushNotificationSwitchListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SettingsActivity activity = this.activity;
        if (isChecked) {
            // apply() writes asynchronously. The in-memory value changes before the Firebase task
            // is chained.
            SharedPreferences.Editor edit = activity.editor.putBoolean("switch_push_notification", true);
            edit.apply();
            FirebaseMessaging messaging = FirebaseMessaging.getInstance();
            messaging.subscribeToTopic(TOPIC);
        } else {
            SharedPreferences.Editor edit2 = activity.editor.putBoolean("switch_push_notification", false);
            edit2.apply();
            FirebaseMessaging messaging = FirebaseMessaging.getInstance();
            messaging.unsubscribeFromTopic(TOPIC);
        }
    }
}
