package app.episode.dialogs;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;

import java.util.List;

import downloads.DownloadTrack;
import episodes.Episode;
import episodes.EpisodeFile;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The play flow of one latest-episode row: receives the episode's links (a DownloadTrack whose
 * first episode holds the videos) and offers its servers; EpisodeOptionClickListener plays the
 * one picked. The player sheets built on the way get it back to reach the row, as {@code holder},
 * {@code viewHolder} or {@code owner}.
 */
public final class EpisodePresenter implements Observer<DownloadTrack> {
    public final LatestEpisodeAdapter.SearchViewHolder holder;
    public final LatestEpisodeAdapter.SearchViewHolder viewHolder;
    public final LatestEpisodeAdapter.SearchViewHolder owner;
    public final LatestEpisodes episode;

    public EpisodePresenter(LatestEpisodeAdapter.SearchViewHolder holder, LatestEpisodes episode) {
        this.holder = holder;
        this.viewHolder = holder;
        this.owner = holder;
        this.episode = episode;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        holder.adapter.disposables.add(disposable);
    }

    @Override
    public void onNext(DownloadTrack track) {
        List<EpisodeFile> videos = track.getEpisodes().isEmpty() ? null : track.getEpisodes().get(0).getVideos();
        if (videos == null || videos.isEmpty()) {
            Toast.makeText(holder.adapter.context, R.string.dialogs_adapters_stream_unavailable, Toast.LENGTH_SHORT).show();
            return;
        }
        String[] servers = new String[videos.size()];
        for (int i = 0; i < servers.length; i++) {
            EpisodeFile file = videos.get(i);
            servers[i] = file.getLang() != null ? file.getServer() + " - " + file.getLang() : String.valueOf(file.getServer());
        }
        new AlertDialog.Builder(holder.adapter.context, R.style.MyAlertDialogTheme)
                .setTitle(R.string.dialogs_adapters_select_server)
                .setCancelable(true)
                .setItems(servers, new EpisodeOptionClickListener(this, track, episode))
                .show();
    }

    @Override
    public void onError(Throwable error) {
        Toast.makeText(holder.adapter.context, R.string.dialogs_adapters_stream_unavailable, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
