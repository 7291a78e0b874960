package playerpopups;

import android.view.View;

import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;

/**
 * Merged click listener of the player's pop-up panels: kind picks the body.
 * <ul>
 *   <li>1: the related panel's close button hides the panel.</li>
 * </ul>
 */
public final class RelatedCloseClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;
    public final int kind;

    public RelatedCloseClickListener(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                player.binding.relatedLayout.setVisibility(View.GONE);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
