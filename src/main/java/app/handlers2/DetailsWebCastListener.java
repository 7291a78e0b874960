package app.handlers2;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.ads2.HistoryPresenter;
import app.ads2.QualityResultCallback;
import app.payment2.ViewUtils;
import downloads.DownloadTrack;
import quality.QualityItem;

/**
 * Web cast button of the player chooser QualityResultCallback shows for a history episode (kind
 * 2, the only one in use): sends the first resolved quality of the episode to the web caster,
 * then hides the chooser.
 */
public final class DetailsWebCastListener implements View.OnClickListener {
    public final QualityResultCallback owner;
    public final ArrayList qualities;
    public final DownloadTrack source;
    public final Dialog dialog;
    public final int kind;

    public DetailsWebCastListener(QualityResultCallback owner, ArrayList qualities, DownloadTrack source, Dialog dialog, int kind) {
        this.owner = owner;
        this.qualities = qualities;
        this.source = source;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        HistoryPresenter presenter = owner.owner.this$1.presenter;
        String url = ((QualityItem) qualities.get(0)).url;
        ViewUtils.startWebCast(presenter.context, url, source.getEpisodes().get(0), presenter.settings);
        dialog.hide();
    }
}
