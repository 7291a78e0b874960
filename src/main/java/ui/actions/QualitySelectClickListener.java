package ui.actions;

import android.content.DialogInterface;

import java.util.ArrayList;

import app.ads.SubtitleQualityCallback;
import links.MediaLink;
import quality.QualityItem;

/**
 * The quality picker of a resolved server row over the player (SubtitleQualityCallback): the
 * picked quality replaces the item playing, the same way the single-quality result plays its
 * first url.
 */
public final class QualitySelectClickListener implements DialogInterface.OnClickListener {
    public final SubtitleQualityCallback callback;
    public final ArrayList<QualityItem> urls;
    public final MediaLink item;

    public QualitySelectClickListener(SubtitleQualityCallback callback, ArrayList<QualityItem> urls, MediaLink item) {
        this.callback = callback;
        this.urls = urls;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.playQuality(urls.get(which).url);
        dialog.dismiss();
    }
}
