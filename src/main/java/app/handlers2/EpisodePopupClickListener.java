package app.handlers2;

import android.view.View;

import com.quavera.latinotv.R;
import episodes.Episode;
import menupopup.IconMenuPopup;
import popup.AnchorMenu;

/**
 * Opens the per-episode overflow menu anchored to the tapped view.
 */
public final class EpisodePopupClickListener implements View.OnClickListener {
    public final DetailsPresenter2.DetailsViewHolder holder;
    public final Episode episode;
    public final int position;

    public EpisodePopupClickListener(DetailsPresenter2.DetailsViewHolder detailsViewHolder, Episode episode, int i) {
        this.holder = detailsViewHolder;
        this.episode = episode;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        DetailsPresenter2.DetailsViewHolder detailsViewHolder = this.holder;
        detailsViewHolder.getClass();
        AnchorMenu popupMenu = new AnchorMenu(view.getContext(), view);
        popupMenu.inflate(R.menu.episode_item_popup);
        // The comments entry is hidden when the comments mode is 0.
        popupMenu.menu.findItem(R.id.episode_comments).setVisible(detailsViewHolder.presenter.settings.get().getCommentsMode() != 0);
        // Force the menu icons to be shown.
        androidx.appcompat.view.menu.i_2 popupHelper = popupMenu.popupHelper;
        popupHelper.h = true;
        IconMenuPopup menuPopup = popupHelper.j;
        if (menuPopup != null) {
            menuPopup.setForceShowIcon(true);
        }
        // The item listener keeps the episode and position, so the chosen action applies to this
        // row.
        popupMenu.itemClickListener = new EpisodeMenuItemListener(detailsViewHolder, this.episode, this.position);
        popupMenu.show();
    }
}
