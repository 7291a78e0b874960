package app.settings.listeners;

import android.content.Intent;
import android.view.View;

import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.devices.UserDevicesManagement;
import com.quavera.latinotv.ui.downloadmanager.ui.settings.sections.AppearanceSettingsFragment;
import com.quavera.latinotv.ui.settings.SettingsActivity;

import app.download.ui.DownloadMainActivity;

/**
 * Handles click events for single-action widgets.
 *
 * <p>The action code selects what the click does:</p>
 * <ul>
 *     <li>{@code 0} - starts observing the settings view model's live data</li>
 *     <li>{@code 1} - opens the download screen from the appearance settings</li>
 *     <li>any other value - closes the user devices screen with a split animation</li>
 * </ul>
 *
 * <p>This listener implements {@link View.OnClickListener}.</p>
 */
public final class ActionClickListener2 implements View.OnClickListener {
    // Selects which click action to execute.
    public final int action;
    // Stores the context required by the selected action.
    public final Object data;
    // Set once the settings observer has been registered.
    private boolean observing;

    /**
     * Creates a click handler for a widget.
     *
     * @param action  the click-action code to execute
     * @param data the context required by the selected action
     */
    public ActionClickListener2(Object data, int action) {this.action = action; this.data = data;}

    @Override
    public final void onClick(View view) {
        // The action code is fixed when the listener is built, so data must already be the type
        // its branch casts to. A mismatch fails with ClassCastException at click time, not at
        // construction.
        switch (action) {
            case 0:
                SettingsActivity settingsActivity = (SettingsActivity) data;
                // The activity is passed as lifecycle owner, so observation stops on its own when
                // the activity is destroyed.
                if (!observing) {
                    observing = true;
                    settingsActivity.viewModel.liveData.observe(settingsActivity,
                            new com.paypal.pyplcheckout.ui.feature.home.activities.c_2(settingsActivity, 1));
                }
                break;
            case 1:
                AppearanceSettingsFragment fragment = (AppearanceSettingsFragment) data;
                Intent intent = new Intent(fragment.getActivity().getApplicationContext(), DownloadMainActivity.class);
                // CLEAR_TOP reuses a DownloadMainActivity already in the task and finishes the
                // screens above it, rather than stacking a second copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                fragment.startActivity(intent);
                break;
            // The transition is set after onBackPressed so it replaces the default animation of
            // the exit just triggered.
            default:
                ((UserDevicesManagement)data).onBackPressed();
                ((UserDevicesManagement)data).overridePendingTransition(R.anim.animate_split_enter, R.anim.animate_split_exit);
        }
    }
}
