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
 * A player sheet button, in two forms:
 * <ul>
 * <li>the built-in player button of a latest episode's sheet (QualityDialogClickListener): the
 * picked quality plays in the in-app player;</li>
 * <li>the MX Player button of a featured title's sheet (CastStreamClickListener): the picked
 * link of its first episode opens in MX Player.</li>
 * </ul>
 * Either way the sheet closes.
 */
public final class MxPlayerClickListener implements View.OnClickListener {
    public final int index;
    public final Dialog dialog;
    public final LatestEpisodes episode;
    public final ArrayList qualities;
    public final ServerChoiceCallback owner;
    public final FeaturedAdapter.MediaDetailsHolder.ItemHolder holder;
    public final Media media;

    public MxPlayerClickListener(int index, Dialog dialog, LatestEpisodes episode, ArrayList qualities, ServerChoiceCallback owner) {
        this.index = index;
        this.dialog = dialog;
        this.episode = episode;
        this.qualities = qualities;
        this.owner = owner;
        this.holder = null;
        this.media = null;
    }

    public MxPlayerClickListener(FeaturedAdapter.MediaDetailsHolder.ItemHolder holder, ArrayList links, int index, Media media, Dialog dialog) {
        this.index = index;
        this.dialog = dialog;
        this.episode = null;
        this.qualities = links;
        this.owner = null;
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        String url = ((QualityItem) qualities.get(index)).url;
        if (owner != null) {
            AdLoader.AdLoadHolder.play(owner.owner, episode, url);
        } else {
            Episode first = media.getSeasons().get(0).getEpisodes().get(0);
            ViewUtils.startMxPlayer(holder.holder.adapter.context, url, first);
        }
        dialog.hide();
    }
}
