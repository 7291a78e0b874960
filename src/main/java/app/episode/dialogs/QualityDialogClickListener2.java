/*
 * Handles a tap on a player choice in a bottom dialog for a media item. It asks the profile holder
 * to play a quality and then hides the dialog.
 */
package app.episode.dialogs;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.ArrayList;

import quality.QualityItem;

public final class QualityDialogClickListener2 implements View.OnClickListener {
    public final Media media;
    public final int index;
    public final Dialog dialog;
    public final MediaResolverCallback owner;
    public final ArrayList qualities;

    public QualityDialogClickListener2(int index, Dialog bottomSheetDialog, Media media, ArrayList<QualityItem> qualityItems, MediaResolverCallback owner) {
        this.owner = owner;
        this.media = media;
        this.qualities = qualityItems;
        this.index = index;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View v) {
        MediaResolverCallback outerClass = owner;
        // The URL and label come from the first entry of the quality list, and the stored index is
        // passed separately as the last argument. An empty list throws IndexOutOfBoundsException
        // here, before the dialog is hidden.
        ProfileAdapter.ProfileViewHolder.playQuality(outerClass.holder, media, ((QualityItem) qualities.get(0)).url, ((QualityItem) qualities.get(0)).label, index);
        // hide only makes the dialog invisible; it does not dismiss it.
        dialog.hide();
    }
}
