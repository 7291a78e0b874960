/*
 * Handles a tap in a resolver's quality dialog: which indexes the untyped qualities list, whose
 * items are cast to QualityItem, and the chosen url is passed with the media to startPlayback on
 * the owner's owner.
 */
package app.ads;

import android.content.DialogInterface;

import com.quavera.latinotv.data.local.entity.Media;
import java.util.ArrayList;
import quality.QualityItem;

public final class QualityDialogClickListener2 implements DialogInterface.OnClickListener {
    public final QualityCallback owner;
    public final Media media;
    public final ArrayList qualities;

    public QualityDialogClickListener2(QualityCallback owner, Media media, ArrayList qualities) {
        this.owner = owner;
        this.media = media;
        this.qualities = qualities;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        QualityCallback owner = this.owner;
        // The dialog labels must be built in the same order as this list, or a different url than
        // the one tapped is played.
        String url = ((QualityItem) this.qualities.get(which)).url;
        owner.owner.startPlayback(this.media, url);
    }
}
