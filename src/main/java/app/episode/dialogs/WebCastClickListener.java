package app.episode.dialogs;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.payment2.ViewUtils;
import episodes.Episode;
import quality.QualityItem;

/**
 * The Web Video Caster button of a player sheet, in two forms: a latest episode's picked quality
 * (QualityDialogClickListener: index picks the quality) or a featured series' first episode
 * (StreamChoiceClickListener: index picks the episode's video). The link goes to the caster and
 * the sheet closes.
 */
public final class WebCastClickListener implements View.OnClickListener {
    public final int index;
    public final Dialog dialog;
    public final LatestEpisodes episode;
    public final ArrayList qualities;
    public final ServerChoiceCallback owner;
    public final ProfileAdapter.ProfileViewHolder holder;
    public final Media media;

    public WebCastClickListener(int index, Dialog dialog, LatestEpisodes episode, ArrayList qualities, ServerChoiceCallback owner) {
        this.index = index;
        this.dialog = dialog;
        this.episode = episode;
        this.qualities = qualities;
        this.owner = owner;
        this.holder = null;
        this.media = null;
    }

    public WebCastClickListener(ProfileAdapter.ProfileViewHolder holder, Media media, int index, Dialog dialog) {
        this.index = index;
        this.dialog = dialog;
        this.episode = null;
        this.qualities = null;
        this.owner = null;
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        if (owner != null) {
            String url = ((QualityItem) qualities.get(index)).url;
            ViewUtils.startWebcast(owner.owner.outer.activity, url, episode);
        } else {
            Episode first = media.getSeasons().get(0).getEpisodes().get(0);
            ViewUtils.startWebCast(holder.adapter.context, first.getVideos().get(index).getLink(), first, holder.adapter.settings);
        }
        dialog.hide();
    }
}
