package app.episode.dialogs;

import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;

import downloads.DownloadTrack;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The video links of a latest-episode row arrived (ui.click.ItemClickListener kind 2): the
 * row's episode plays with them as a tap on the row does (one link plays at once, several are
 * offered in a server picker; none shows "not available"). A failed request shows the same
 * message.
 */
public final class SearchClickHandler implements Observer<DownloadTrack> {

    public final LatestEpisodeAdapter.SearchViewHolder holder;

    public SearchClickHandler(LatestEpisodeAdapter.SearchViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable d) {
        holder.adapter.disposables.add(d);
    }

    @Override
    public void onNext(DownloadTrack track) {
        int position = holder.getAdapterPosition();
        LatestEpisodeAdapter adapter = holder.adapter;
        if (position == RecyclerView.NO_POSITION || position >= adapter.episodes.size()) {
            return;
        }
        LatestEpisodes episode = adapter.episodes.get(position);
        holder.onEpisodeLinks(episode, track);
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(holder.adapter.context, R.string.dialogs_adapters_stream_unavailable, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
