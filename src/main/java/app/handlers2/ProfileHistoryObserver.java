package app.handlers2;

import androidx.lifecycle.Observer;

import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Resume;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;

/**
 * The locally saved resume point of the series' last watched episode for the current profile
 * (HistoryObserver, offline resume on): the series screen shows its progress.
 */
public final class ProfileHistoryObserver implements Observer<Object> {
    public final SerieDetailsActivity activity;
    public final History history;

    public ProfileHistoryObserver(SerieDetailsActivity activity, History history) {
        this.activity = activity;
        this.history = history;
    }

    @Override
    public void onChanged(Object resume) {
        activity.handleResume(history, (Resume) resume);
    }
}
