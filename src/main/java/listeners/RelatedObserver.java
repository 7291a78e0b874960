package listeners;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;

import app.episode.dialogs.MediaAdapter;
import downloads.DownloadTrack;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Receives the related series of the one shown (SerieDetailsObserver, when related titles are
 * on): fills the screen's horizontal related list and shows its section. A failure, or no
 * related series, hides the section.
 */
public final class RelatedObserver implements Observer<Object> {
    public final SerieDetailsActivity activity;

    public RelatedObserver(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object value) {
        DownloadTrack track = (DownloadTrack) value;
        MediaAdapter adapter = activity.adapter;
        adapter.items = track.getItems();
        adapter.notifyDataSetChanged();
        activity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        activity.binding.recyclerView.setAdapter(adapter);
        boolean empty = adapter.items == null || adapter.items.isEmpty();
        activity.binding.relatedSection.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onError(Throwable error) {
        activity.binding.relatedSection.setVisibility(View.GONE);
    }

    @Override
    public void onComplete() {
    }
}
