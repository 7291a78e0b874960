/*
 * Opens one video of a series' first episode in a player when a dialog option is tapped, then
 * hides that dialog. The video is picked by the position given at construction and opened with
 * ViewUtils.openEpisodeInPlayer, using the adapter's context and the first episode.
 */
package app.episode.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.quavera.latinotv.data.local.entity.Media;

import app.payment2.ViewUtils;

public final class ServerOptionClickListener2 implements View.OnClickListener {
    public final FeaturedAdapter.MediaDetailsHolder holder;
    public final Dialog dialog;

    public final int position;

    public final Media media;

    public ServerOptionClickListener2(FeaturedAdapter.MediaDetailsHolder mediaDetailsHolder, Media media, int i, Dialog dialog) {
        this.holder = mediaDetailsHolder;
        this.media = media;
        this.position = i;
        this.dialog = dialog;
    }

    /** The other featured carousel's form (StreamChoiceClickListener): its page is wrapped. */
    public ServerOptionClickListener2(ProfileAdapter.ProfileViewHolder page, Media media, int i, Dialog dialog) {
        this(FeaturedAdapter.MediaDetailsHolder.of(page), media, i, dialog);
    }

    @Override
    public final void onClick(View view) {
        FeaturedAdapter.MediaDetailsHolder mediaDetailsHolder = this.holder;
        Media media = this.media;
        Context context = mediaDetailsHolder.outer.context;
        // position must be a valid index into the first episode's video list, and the media needs
        // a season and an episode at index 0.
        String link = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(this.position).getLink();
        ViewUtils.openEpisodeInPlayer(context, link, media.getSeasons().get(0).getEpisodes().get(0));

        // The dialog is hidden rather than dismissed, so it stays attached and can be shown again.
        this.dialog.hide();
    }
}
