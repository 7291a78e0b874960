package app.ads2;

import android.content.DialogInterface;

import com.google.android.gms.cast.framework.CastSession;
import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;

import java.util.ArrayList;

import quality.QualityItem;

/**
 * Row click of the quality picker CastQualityCallback2 shows for a history movie: the picked
 * quality is cast on the session captured when resolving started (when still connected),
 * otherwise it plays in the built-in player.
 */
public final class MediaQualityClickListener implements DialogInterface.OnClickListener {
    public final CastQualityCallback2 owner;
    public final CastSession castSession;
    public final ArrayList<QualityItem> sources;
    public final Media media;
    public final History history;

    public MediaQualityClickListener(CastQualityCallback2 owner, CastSession castSession, ArrayList<QualityItem> sources, Media media, History history) {
        this.owner = owner;
        this.castSession = castSession;
        this.sources = sources;
        this.media = media;
        this.history = history;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String url = sources.get(which).url;
        HistoryPresenter.HistoryHolder holder = owner.owner.this$1;
        if (castSession != null && castSession.isConnected()) {
            HistoryPresenter.HistoryHolder.castMedia(holder, castSession, url, media);
        } else {
            HistoryPresenter.HistoryHolder.playMedia(holder, media, 0, history, url);
        }
    }
}
