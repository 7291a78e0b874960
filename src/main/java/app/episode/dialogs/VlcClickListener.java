package app.episode.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.payment2.ViewUtils;
import episodes.Episode;
import quality.QualityItem;

/**
 * An external player's button of a player sheet: VLC, or the app the caller names (Web Video
 * Caster for the sheets' web-cast buttons). Two forms: a latest episode's picked quality
 * (QualityDialogClickListener: index picks the quality) or a featured title's first episode
 * (MediaSourceClickListener2, StreamChoiceClickListener: index picks the episode's video; the
 * web-cast form sends the title list's settings as headers). The link opens in that app and the
 * sheet closes.
 */
public final class VlcClickListener implements View.OnClickListener {
    /** Package of the player the link opens in. */
    public final String app;
    public final int index;
    public final Dialog dialog;
    public final LatestEpisodes episode;
    public final ArrayList qualities;
    public final ServerChoiceCallback owner;
    public final Context context;
    public final Object settings;
    public final Media media;

    public VlcClickListener(int index, Dialog dialog, LatestEpisodes episode, ArrayList qualities, ServerChoiceCallback owner) {
        this(ViewUtils.VLC, index, dialog, episode, qualities, owner);
    }

    public VlcClickListener(String app, int index, Dialog dialog, LatestEpisodes episode, ArrayList qualities, ServerChoiceCallback owner) {
        this.app = app;
        this.index = index;
        this.dialog = dialog;
        this.episode = episode;
        this.qualities = qualities;
        this.owner = owner;
        this.context = null;
        this.settings = null;
        this.media = null;
    }

    public VlcClickListener(FeaturedAdapter.MediaDetailsHolder holder, Media media, int index, Dialog dialog) {
        this(ViewUtils.VLC, holder.adapter.context, null, media, index, dialog);
    }

    public VlcClickListener(String app, ProfileAdapter.ProfileViewHolder holder, Media media, int index, Dialog dialog) {
        this(app, holder.adapter.context, holder.adapter.settings, media, index, dialog);
    }

    private VlcClickListener(String app, Context context, Object settings, Media media, int index, Dialog dialog) {
        this.app = app;
        this.index = index;
        this.dialog = dialog;
        this.episode = null;
        this.qualities = null;
        this.owner = null;
        this.context = context;
        this.settings = settings;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        if (owner != null) {
            String url = ((QualityItem) qualities.get(index)).url;
            ViewUtils.playLatestIn(owner.owner.outer.activity, url, episode, null, app);
        } else {
            Episode first = media.getSeasons().get(0).getEpisodes().get(0);
            ViewUtils.playEpisodeIn(context, first.getVideos().get(index).getLink(), first, settings, app);
        }
        dialog.hide();
    }
}
