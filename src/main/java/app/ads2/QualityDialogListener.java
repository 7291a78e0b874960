package app.ads2;

import android.content.DialogInterface;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.quavera.latinotv.data.local.entity.History;

import java.util.ArrayList;

import downloads.DownloadTrack;
import quality.QualityItem;

/**
 * Row click of the quality picker QualityCallback shows for a history episode: the picked
 * quality is cast when a cast session is connected, otherwise it plays in the built-in player.
 */
public final class QualityDialogListener implements DialogInterface.OnClickListener {
    public final QualityCallback owner;
    public final DownloadTrack source;
    public final ArrayList<QualityItem> qualities;
    public final History history;
    public final int position;

    public QualityDialogListener(QualityCallback owner, DownloadTrack source, ArrayList<QualityItem> qualities, History history, int position) {
        this.owner = owner;
        this.source = source;
        this.qualities = qualities;
        this.history = history;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        HistoryPresenter.HistoryHolder holder = owner.owner.this$1;
        String url = qualities.get(which).url;
        CastSession castSession = CastContext.getSharedInstance(holder.presenter.context).getSessionManager().getCurrentCastSession();
        if (castSession != null && castSession.isConnected()) {
            HistoryPresenter.castEpisode(holder.presenter, source, url, castSession, holder.binding.image, history);
        } else {
            HistoryPresenter.HistoryHolder.playEpisode(holder, source, history, position, url);
        }
    }
}
