/*
 * One click listener shared by two dialogs, with the constructor used setting mode. Mode 0 keeps
 * an AnimeDetailsHandler, a History and a DownloadTrack and plays the episode in the details
 * activity. Mode 1 keeps a ProfileHolderCallback, a list of quality items and a MediaLink, and
 * opens the first item's link. first, second and third are stored untyped and cast back in onClick
 * according to mode, so their types must match that constructor. Both branches hide the dialog
 * afterwards.
 */
package animedetails;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity.AnimeDetailsHandler;

import java.util.ArrayList;

import links.MediaLink;
import app.episode.dialogs.ProfileAdapter;
import profiles.ProfileHolderCallback;
import quality.QualityItem;
import downloads.DownloadTrack;
import settings.AppSettings;
import app.payment2.ViewUtils;

public final class OptionClickListener implements View.OnClickListener
{
    /**
     * 0 from the first constructor, 1 from the second; fixed for the listener's lifetime.
     */
    public final int mode;
    public final Object first;
    public final Media media;
    public final Object second;
    public final Object third;
    public final Dialog dialog;

    public OptionClickListener(final AnimeDetailsHandler first, final History second, final DownloadTrack third, final Media media, final Dialog dialog) {
        mode = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.media = media;
        this.dialog = dialog;
    }

    public OptionClickListener(final ProfileHolderCallback first, final ArrayList second, final Media media, final MediaLink third, final Dialog dialog) {
        mode = 1;
        this.first = first;
        this.second = second;
        this.media = media;
        this.third = third;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        switch (mode) {
            // Covers mode 0 and any value other than 1.
            default: {
                AnimeDetailsActivity.playEpisode(((AnimeDetailsHandler)this.first).activity, (History)this.second, (DownloadTrack)this.third, this.media);
                this.dialog.hide();
                break;
            }
            case 1: {
                final ProfileAdapter.ProfileViewHolder holder = ((ProfileHolderCallback)this.first).holder;
                final Context context = holder.adapter.context;
                // Only element 0 is used; an empty list throws IndexOutOfBoundsException.
                final String link = ((QualityItem)((ArrayList)this.second).get(0)).link;
                final AppSettings appSettings = holder.adapter.appSettings;
                ViewUtils.openLink(context, link, this.media, (MediaLink)this.third);
                this.dialog.hide();
                break;
            }
        }
    }
}
