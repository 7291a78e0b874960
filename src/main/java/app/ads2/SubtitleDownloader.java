package app.ads2;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.payment2.ViewUtils;
import downloads.DownloadTrack;
import quality.QualityItem;

/**
 * MX Player button of the player chooser QualityCallback shows for a history episode (kind 0, the
 * only one in use): opens the first resolved quality of the episode in MX Player, then hides the
 * chooser.
 */
public final class SubtitleDownloader implements View.OnClickListener {
    public final QualityCallback owner;
    public final ArrayList qualities;
    public final DownloadTrack source;
    public final Dialog dialog;
    public final int kind;

    public SubtitleDownloader(QualityCallback owner, ArrayList qualities, DownloadTrack source, Dialog dialog, int kind) {
        this.owner = owner;
        this.qualities = qualities;
        this.source = source;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String url = ((QualityItem) qualities.get(0)).url;
        ViewUtils.startMxPlayer(owner.owner.this$1.presenter.context, url, source.getEpisodes().get(0));
        dialog.hide();
    }
}
