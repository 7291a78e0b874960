package app.handlers2;

import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Resume;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The resume point of the series' last watched episode as the server reports it (HistoryObserver,
 * when offline resume is off): the series screen shows its progress. A failure leaves the resume
 * section without progress.
 */
public final class ResumeResponseObserver implements Observer<Object> {
    public final SerieDetailsActivity activity;
    public final History history;

    public ResumeResponseObserver(SerieDetailsActivity activity, History history) {
        this.activity = activity;
        this.history = history;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object resume) {
        activity.handleResume(history, (Resume) resume);
    }

    @Override
    public void onError(Throwable error) {
        activity.handleResume(history, null);
    }

    @Override
    public void onComplete() {
    }
}
