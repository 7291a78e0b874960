package app.handlers2;

import android.view.View;

import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;

/**
 * The resume button of the series details screen (rebound by HistoryObserver on each history
 * change): kind 0 plays the episode of the history entry from where it stopped.
 */
public final class ResumeClickListener implements View.OnClickListener {
    public final SerieDetailsActivity activity;
    public final Media media;
    public final History history;
    public final int kind;

    public ResumeClickListener(SerieDetailsActivity activity, Media media, History history, int kind) {
        this.activity = activity;
        this.media = media;
        this.history = history;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.playFromHistory(history, media);
    }
}
