/*
 * Opens the first episode of a Media's first season, using the URL of the first entry in sources
 * and the profile view holder's context reached through SourceClickHolder, then hides the dialog.
 */
package app.episode.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.ArrayList;

import sources.SourceGroup;
import app.payment2.ViewUtils;
import quality.QualityItem;
import episodes.Episode;
import settings.AppSettings;

public final class MediaSourceClickListener implements View.OnClickListener {
    public final ProfileAdapter.ProfileViewHolder.SourceClickHolder holder;
    public final ArrayList sources;
    public final Media media;
    public final Dialog dialog;

    public MediaSourceClickListener(ProfileAdapter.ProfileViewHolder.SourceClickHolder holder, ArrayList sources, Media media, Dialog dialog) {
        this.holder = holder;
        this.sources = sources;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ProfileAdapter.ProfileViewHolder mediaDetails = holder.holder;
        final Context appCompatActivity = mediaDetails.outer.context;
        // Only index 0 is read, so sources must be non-empty and hold QualityItem elements. The
        // Media also needs at least one season with at least one episode.
        String url = ((QualityItem) sources.get(0)).url;
        Episode episode = (Episode) ((SourceGroup) media.getSeasons().get(0)).getEpisodes().get(0);
        AppSettings settings = mediaDetails.outer.appSettings;
        ViewUtils.openEpisodeSource(appCompatActivity, url, episode);
        dialog.hide();
    }
}
