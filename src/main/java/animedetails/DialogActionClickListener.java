/*
 * Handles a click in an episode quality dialog. The action depends on actionType, and the dialog
 * is hidden afterwards. The first constructor always sets actionType to 0 and takes a
 * QualityDialogListener and an Episode. The second takes any VideoResolver.Callback, a Parcelable
 * and an explicit actionType. Case 0 passes one of the episode's files to the episode view holder.
 * Case 1 plays the first episode of a media's first season. Every other value plays a
 * LatestEpisodes item. holder and data are cast inside each case, so a pairing that does not match
 * actionType fails with ClassCastException on click.
 */
package animedetails;


import animedetails.EpisodeAdapter;
import android.app.Dialog;
import android.content.Context;
import android.os.Parcelable;
import android.view.View;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.episode.dialogs.LatestEpisodeQualityCallback;
import app.episode.dialogs.ProfileAdapter;
import quality.QualityItem;
import episodes.Episode;
import episodes.EpisodeFile;
import settings.AppSettings;
import video.resolver.VideoResolver;

public final class DialogActionClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int index;
    public final ArrayList episodes;
    public final Object data;
    public final VideoResolver.Callback holder;
    public final int actionType;

    public DialogActionClickListener(QualityDialogListener holder,
                                     Episode data,
                                     int index,
                                     ArrayList episodes,
                                     Dialog dialog) {
        this.actionType = 0;
        this.holder = holder;
        this.data = data;
        this.index = index;
        this.episodes = episodes;
        this.dialog = dialog;
    }

    public DialogActionClickListener(VideoResolver.Callback holder,
                                     ArrayList episodes,
                                     int index,
                                     Parcelable data,
                                     Dialog dialog,
                                     int actionType) {
        this.dialog = dialog;
        this.index = index;
        this.episodes = episodes;
        this.data = data;
        this.holder = holder; // Aquí se pasa el holder generalizado
        this.actionType = actionType;
    }


    @Override
    public final void onClick(View v) {
        switch (actionType) {

            case 0:
                QualityDialogListener r = (QualityDialogListener) this.holder;
                Episode e = (Episode) this.data;
                // Here the quality label comes from the first list entry, while index selects
                // which of the episode's files is passed on.
                String q = ((QualityItem) episodes.get(0)).quality;
                EpisodeFile file = e.getFiles().get(index);
                // The result of getClass() is discarded. The call only makes a null holder fail
                // here with NullPointerException.
                r.getClass();
                EpisodeAdapter.EpisodeViewHolder vh = r.viewHolder;
                vh.onQualitySelected(index, q, e, file);
                dialog.hide();
                break;
            case 1:
                // The callback's inner holder gives access to the adapter's context and settings.
                ProfileAdapter.ProfileViewHolder holderTyped = ((ProfileAdapter.ProfileViewHolder.QualityCallback) this.holder).holder;
                Context context = holderTyped.adapter.context;
                String quality = ((QualityItem) episodes.get(index)).quality;
                // data must be a Media whose first season has at least one episode; otherwise an
                // IndexOutOfBoundsException is thrown before anything plays.
                Episode episode = (Episode) ((Media) data).getSeasons().get(0).getEpisodes().get(0);
                AppSettings settings = holderTyped.adapter.settings;
                app.payment2.ViewUtils.playEpisode(context, quality, episode);
                dialog.hide();
                break;



            // The default branch covers every actionType other than 0 and 1. data must therefore
            // be a LatestEpisodes.
            default:
                EpisodeAdapter.EpisodeViewHolder viewHolder = ((LatestEpisodeQualityCallback) this.holder).holder;
                Context context1 = viewHolder.adapter.context;
                String quality7 = ((QualityItem) episodes.get(index)).quality;
                AppSettings latestSettings = viewHolder.adapter.settings;
                app.payment2.ViewUtils.playLatestEpisode(context1, quality7, (LatestEpisodes) data);

                // Every branch ends by hiding the dialog after handing off the playback request.
                dialog.hide();
                break;
        }
    }



}
