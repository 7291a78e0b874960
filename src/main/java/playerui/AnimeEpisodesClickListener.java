package playerui;

import android.view.View;

import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;

/**
 * Merged click listener of the anime episodes panel of the player: kind picks the body.
 * <ul>
 *   <li>0: the panel's "more" button: closes the episodes panel and the settings overlay, so the
 *   player is back in front (the series panel does the same through SettingsOptionClickListener).</li>
 * </ul>
 */
public final class AnimeEpisodesClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;
    public final int kind;

    public AnimeEpisodesClickListener(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                player.binding.episodesLayout.setVisibility(View.GONE);
                player.binding.settingsOverlay.setVisibility(View.GONE);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
