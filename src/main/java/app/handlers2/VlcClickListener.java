package app.handlers2;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.data.local.entity.Media;

import app.episode.dialogs.ProfileAdapter;
import app.payment2.ViewUtils;
import episodes.Episode;

/**
 * The VLC button of a player sheet; kind picks the sheet.
 * <ul>
 *   <li>2: a featured series' source chooser (app.episode.dialogs.StreamChoiceClickListener;
 *   owner is the carousel page): the picked video of the first episode opens in VLC.</li>
 * </ul>
 * The sheet closes afterwards.
 */
public final class VlcClickListener implements View.OnClickListener {
    public final Object owner;
    public final Media media;
    public final int index;
    public final Dialog dialog;
    public final int kind;

    public VlcClickListener(ProfileAdapter.ProfileViewHolder owner, Media media, int index, Dialog dialog, int kind) {
        this.owner = owner;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                ProfileAdapter.ProfileViewHolder page = (ProfileAdapter.ProfileViewHolder) owner;
                Episode first = media.getSeasons().get(0).getEpisodes().get(0);
                ViewUtils.openVlcPlayer(page.adapter.context, first.getVideos().get(index).getLink(), first);
                break;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
        dialog.hide();
    }
}
