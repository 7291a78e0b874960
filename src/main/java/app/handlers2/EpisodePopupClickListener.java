/*
 * Opens the episode_item_popup menu anchored on the clicked view. The comments item is shown only
 * when the comments mode setting is nonzero. Item clicks go to an EpisodeMenuItemListener bound to
 * the same holder, episode and position.
 */
package app.handlers2;

import android.view.View;

import com.quavera.latinotv.R;
import episodes.Episode;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.PopupMenu;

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
        PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
        popupMenu.inflate(R.menu.episode_item_popup);
        // A comments mode of 0 hides the episode_comments entry, and any other value shows it.
        popupMenu.getMenu().findItem(R.id.episode_comments).setVisible(detailsViewHolder.presenter.settings.get().getCommentsMode() != 0);
        // Force the menu icons to be shown.
        MenuBuilder menuPopup = popupMenu.getMenu() instanceof MenuBuilder ? (MenuBuilder) popupMenu.getMenu() : null;
        if (menuPopup != null) {
            menuPopup.setOptionalIconsVisible(true);
        }
        // A new listener is created for each popup so it carries this row's episode and position.
        popupMenu.setOnMenuItemClickListener(new EpisodeMenuItemListener(detailsViewHolder, this.episode, this.position));
        popupMenu.show();
    }
}
