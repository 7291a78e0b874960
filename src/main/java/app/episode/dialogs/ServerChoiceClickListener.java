/*
 * Opens the stream link at a fixed position in a media item's link list when its button is tapped,
 * then hides the dialog that holds the button.
 */
package app.episode.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.payment2.ViewUtils;

import com.quavera.latinotv.data.local.entity.Media;

import links.MediaLink;

import java.util.List;

public final class ServerChoiceClickListener implements View.OnClickListener {
    public final Media media;
    public final int index;
    public final Dialog dialog;
    public final ProfileAdapter.ProfileViewHolder owner;

    public ServerChoiceClickListener(ProfileAdapter.ProfileViewHolder owner, Media media, int index, Dialog bottomSheetDialog) {
        this.owner = owner;
        this.media = media;
        this.index = index;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View v) {
        Context context = owner.outer.context;
        List<MediaLink> links = media.getStreamLinks();
        // index must fall inside the link list; otherwise get throws before the link opens or the
        // dialog hides.
        String url = links.get(index).getUrl();
        MediaLink mediaLink = (MediaLink) media.getStreamLinks().get(index);
        // The link is opened with the profile adapter's context, the URL and the media item.
        ViewUtils.openLink(context, url, media);
        dialog.hide();
    }
}
