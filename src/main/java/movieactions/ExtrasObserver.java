package movieactions;

import android.view.View;

import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;

import downloads.DownloadTrack;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The extras request of the movie details screen (extras enabled): the related section shows
 * only when the movie has related titles; a failed request hides it.
 */
public final class ExtrasObserver implements Observer<DownloadTrack> {
    public final MovieDetailsActivity activity;

    public ExtrasObserver(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(DownloadTrack related) {
        if (activity.binding == null) {
            return;
        }
        boolean any = related.getItems() != null && !related.getItems().isEmpty();
        activity.binding.relatedLayout.setVisibility(any ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError(Throwable e) {
        if (activity.binding != null) {
            activity.binding.relatedLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onComplete() {
    }
}
