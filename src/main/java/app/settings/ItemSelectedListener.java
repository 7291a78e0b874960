/*
 * Reacts to a user agent chosen in the spinner. It copies the agent string into the download
 * params and saves it in preferences.
 */
package app.settings;

import android.view.View;
import android.widget.AdapterView;

import com.quavera.latinotv.R;

import settings.PreferenceHelper;

import useragent.UserAgentItem;

public final class ItemSelectedListener implements AdapterView.OnItemSelectedListener {

    public final AddDownloadDialog fragment;

    public ItemSelectedListener(AddDownloadDialog fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i2, long j) {

        AddDownloadDialog dialog = fragment;
        Object item = dialog.binding.userAgentSpinner.getItemAtPosition(i2);

        // A position with no item leaves both params and preferences unchanged.
        if (item != null) {
            SettingsViewModel2 viewModel = dialog.viewModel;
            // The adapter is assumed to hold UserAgentItem objects; any other item type throws
            // here.
            String userAgent = ((UserAgentItem) item).userAgent;
            viewModel.params.userAgent = userAgent;
            PreferenceHelper helper = viewModel.preferenceHelper;
            // apply saves the choice asynchronously under the user-agent key.
            helper.preferences.edit().putString(helper.context.getString(R.string.pref_key_user_agent), userAgent).apply();
        }
    }

    /**
     * Clearing the selection keeps the last chosen agent in params and preferences.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {

    }
}
