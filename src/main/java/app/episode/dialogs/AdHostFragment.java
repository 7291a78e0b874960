package app.episode.dialogs;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.data.local.entity.Media;

import app.payment2.ViewUtils;
import episodes.Episode;

/**
 * The MX Player button of a featured series' player sheet (MediaSourceClickListener2; the
 * shrinker left it this name): the picked video of the first episode opens in MX Player and the
 * sheet closes.
 */
public final class AdHostFragment implements View.OnClickListener {
    public final FeaturedAdapter.MediaDetailsHolder holder;
    public final Media media;
    public final int index;
    public final Dialog dialog;

    public AdHostFragment(FeaturedAdapter.MediaDetailsHolder holder, Media media, int index, Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Episode first = media.getSeasons().get(0).getEpisodes().get(0);
        ViewUtils.startMxPlayer(holder.adapter.context, first.getVideos().get(index).getLink(), first);
        dialog.hide();
    }
}
