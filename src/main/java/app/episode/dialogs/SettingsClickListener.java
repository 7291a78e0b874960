/*
 * Opens the settings screen from a search row's dialog using the adapter's context, then dismisses
 * that dialog.
 */
package app.episode.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.quavera.latinotv.ui.settings.SettingsActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public final LatestEpisodeAdapter.SearchViewHolder owner;
    public final Dialog dialog;

    public SettingsClickListener(LatestEpisodeAdapter.SearchViewHolder owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        LatestEpisodeAdapter latestEpisodeAdapter = owner.outer;
        Intent intent = new Intent(latestEpisodeAdapter.context, SettingsActivity.class);
        latestEpisodeAdapter.context.startActivity(intent);
        // Unlike hide, dismiss removes the dialog rather than just making it invisible.
        dialog.dismiss();
    }
}
