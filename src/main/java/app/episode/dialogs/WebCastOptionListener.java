package app.episode.dialogs;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.data.local.entity.Media;

import app.payment2.ViewUtils;
import episodes.Episode;

/**
 * The Web Video Caster button of a featured series' player sheet (MediaSourceClickListener2): the
 * picked video of the first episode goes to the caster and the sheet closes.
 */
public final class WebCastOptionListener implements View.OnClickListener {
    public final FeaturedAdapter.MediaDetailsHolder holder;
    public final Media media;
    public final int index;
    public final Dialog dialog;

    public WebCastOptionListener(FeaturedAdapter.MediaDetailsHolder holder, Media media, int index, Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Episode first = media.getSeasons().get(0).getEpisodes().get(0);
        ViewUtils.startWebCast(holder.adapter.context, first.getVideos().get(index).getLink(), first, holder.adapter.settings);
        dialog.hide();
    }
}
