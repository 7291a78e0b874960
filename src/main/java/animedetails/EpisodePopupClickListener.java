package animedetails;

import android.view.View;

import com.quavera.latinotv.R;

import episodes.Episode;
import menupopup.BasePopup;
import popup.ItemPopup;

/**
 * Opens the per-episode overflow menu anchored to the tapped view.
 */
public final class EpisodePopupClickListener implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeHolder viewHolder;
    public final Episode item;
    public final int position;

    public EpisodePopupClickListener(EpisodeAdapter.EpisodeHolder episodeHolder, Episode episode, int i) {
        this.viewHolder = episodeHolder;
        this.item = episode;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        EpisodeAdapter.EpisodeHolder episodeHolder = viewHolder;
        episodeHolder.getClass();

        ItemPopup itemPopup = new ItemPopup(view.getContext(), view);
        itemPopup.inflate(R.menu.episode_item_popup);

        // The comments item is hidden when the setting is 0 and shown for any other value.
        itemPopup.menu.findItem(R.id.episode_comments).setVisible(episodeHolder.adapter.configProvider.getSettings().getEnableComments() != 0);

        androidx.appcompat.view.menu.i_2 menuHelper = itemPopup.helper;
        BasePopup basePopup = menuHelper.j;
        menuHelper.h = true;
        // basePopup can be null, so forceShowIcon is set on it only when present.
        if (basePopup != null) {
            basePopup.setForceShowIcon(true);
        }
        // Item clicks go to AnimeMenuItemClickListener with this same episode and position.
        itemPopup.listener = new AnimeMenuItemClickListener(episodeHolder, item, position);
        itemPopup.show();
    }
}
