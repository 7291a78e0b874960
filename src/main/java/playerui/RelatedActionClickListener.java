package playerui;

import android.view.View;

import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;

/**
 * Merged click listener of the related panel of the player: kind picks the body.
 * <ul>
 *   <li>0: the panel's "more" button: closes the panel and lets the current item play on.</li>
 * </ul>
 */
public final class RelatedActionClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;
    public final int kind;

    public RelatedActionClickListener(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                player.binding.relatedLayout.setVisibility(View.GONE);
                if (player.player != null) {
                    player.player.setPlayWhenReady(true);
                }
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
