/*
 * Click handler for a quality entry, with two paths chosen by kind. Kind 0 treats holder as a
 * StreamChooser2 and plays the picked url with the stored Episode through
 * ViewUtils.playEpisodeLink. Any other kind treats holder as a StreamQualityCallback and payload
 * as a DownloadTrack, and opens the url with that track's first episode through
 * ViewUtils.openEpisodeLink. Both paths read the url from the raw list at position and hide the
 * dialog afterwards.
 */
package app.handlers2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import app.ads2.StreamQualityCallback;
import app.payment2.ViewUtils;
import downloads.DownloadTrack;
import episodes.Episode;
import quality.QualityItem;
import video.resolver.VideoResolver;

/**
 * Handles a click on a quality entry of the source picker: forwards the chosen URL to
 * {@link ViewUtils} and hides the dialog.
 */
public final class SourceClickListener2 implements View.OnClickListener {

    public final int kind;
    /**
     * This is declared as VideoResolver.Listener but cast to a concrete type in each branch, so
     * kind and the holder's real type must match.
     */
    public final VideoResolver.Listener holder;
    public final ArrayList items;
    public final int position;
    public final Object payload;   // Episode for kind 0, DownloadTrack otherwise
    public final Dialog dialog;

    public SourceClickListener2(VideoResolver.Listener holder, ArrayList items, int position, Object payload,
            Dialog dialog, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.items = items;
        this.position = position;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                DetailsPresenter2.DetailsViewHolder viewHolder = ((StreamChooser2) holder).viewHolder;
                Context context = viewHolder.presenter.context;
                ViewUtils.playEpisodeLink(context,
                        ((QualityItem) items.get(position)).url,
                        (Episode) payload);
                dialog.hide();
                break;
            }
            default: {
                StreamQualityCallback h = (StreamQualityCallback) holder;
                Context context = h.parent.owner.presenter.context;
                String url = ((QualityItem) items.get(position)).url;
                // Only the track's first episode is used, so its episode list must not be empty.
                Episode episode = (Episode) ((DownloadTrack) payload).getEpisodes().get(0);
                ViewUtils.openEpisodeLink(context, url, episode);
                dialog.hide();
                break;
            }
        }
    }
}
