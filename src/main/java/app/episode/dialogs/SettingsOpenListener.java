/*
 * Opens the settings screen from a dialog button, using the context of the adapter that owns the
 * holder, and then dismisses that dialog.
 */
package app.episode.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.quavera.latinotv.ui.settings.SettingsActivity;

public final class SettingsOpenListener implements View.OnClickListener {
    public final Dialog dialog;
    public final LatestEpisodeListAdapter.SettingsHolder holder;

    public SettingsOpenListener(LatestEpisodeListAdapter.SettingsHolder settingsHolder, Dialog dialog) {
        this.holder = settingsHolder;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.holder.outer.context.startActivity(new Intent(this.holder.outer.context, SettingsActivity.class));
        this.dialog.dismiss();
    }
}
