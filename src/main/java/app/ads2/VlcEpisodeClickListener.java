package app.ads2;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.payment2.ViewUtils;
import downloads.DownloadTrack;
import quality.QualityItem;

/**
 * VLC button of the player chooser QualityCallback shows for a history episode: opens the first
 * resolved quality of the episode in VLC, then hides the chooser.
 */
public final class VlcEpisodeClickListener implements View.OnClickListener {
    public final QualityCallback owner;
    public final ArrayList qualities;
    public final DownloadTrack source;
    public final Dialog dialog;

    public VlcEpisodeClickListener(QualityCallback owner, ArrayList qualities, DownloadTrack source, Dialog dialog) {
        this.owner = owner;
        this.qualities = qualities;
        this.source = source;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String url = ((QualityItem) qualities.get(0)).url;
        ViewUtils.openVlcPlayer(owner.owner.this$1.presenter.context, url, source.getEpisodes().get(0));
        dialog.hide();
    }
}
