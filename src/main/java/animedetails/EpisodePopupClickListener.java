/*
 * Opens a popup menu anchored to the clicked view for one episode row. The comments entry shows
 * only when comments are enabled in settings, and the chosen item goes to
 * AnimeMenuItemClickListener with the episode and its position.
 */
package animedetails;

import android.view.View;

import com.quavera.latinotv.R;

import episodes.Episode;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.PopupMenu;

public final class EpisodePopupClickListener implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeViewHolder viewHolder;
    public final Episode item;
    public final int position;

    public EpisodePopupClickListener(EpisodeAdapter.EpisodeViewHolder episodeHolder, Episode episode, int i) {
        this.viewHolder = episodeHolder;
        this.item = episode;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        EpisodeAdapter.EpisodeViewHolder episodeHolder = viewHolder;
        episodeHolder.getClass();

        PopupMenu itemPopup = new PopupMenu(view.getContext(), view);
        itemPopup.inflate(R.menu.episode_item_popup);

        // Any nonzero enableComments value shows the comments entry; only 0 hides it.
        itemPopup.getMenu().findItem(R.id.episode_comments).setVisible(episodeHolder.adapter.configProvider.getSettings().getEnableComments() != 0);

        // The popup shows the icons of its items.
        MenuBuilder basePopup = itemPopup.getMenu() instanceof MenuBuilder ? (MenuBuilder) itemPopup.getMenu() : null;
        if (basePopup != null) {
            basePopup.setOptionalIconsVisible(true);
        }
        itemPopup.setOnMenuItemClickListener(new AnimeMenuItemClickListener(episodeHolder, item, position));
        itemPopup.show();
    }
}
