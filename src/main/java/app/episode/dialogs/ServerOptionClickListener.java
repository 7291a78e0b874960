/*
 * Opens the video link at index in the media's link list through ViewUtils.openStream, using the
 * ProfileAdapter context reached through the holder. It then hides the dialog the option was shown
 * in.
 */
package app.episode.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import links.MediaLink;
import app.payment2.ViewUtils;
import com.quavera.latinotv.data.local.entity.Media;

public final class ServerOptionClickListener implements View.OnClickListener{
    public final ProfileAdapter.ProfileViewHolder holder;
    public final Media media;
    public final int index;
    public final Dialog dialog;
    public ServerOptionClickListener(ProfileAdapter.ProfileViewHolder holder, Media media, int index, Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        ProfileAdapter adapter = holder.adapter;
        Context context = adapter.context;
        // The entry at index is cast to MediaLink, so index must point at one inside
        // getVideoLinks(), or the click throws.
        ViewUtils.openStream(context, ((MediaLink) this.media.getVideoLinks().get(index)).getLink(), this.media);
        // hide() keeps the dialog object rather than dismissing it.
        dialog.hide();
    }
}
