package app.episode.dialogs;

import android.content.Intent;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;
import com.quavera.latinotv.ui.player.activities.EmbedActivity;

import java.util.List;

import app.payment2.DialogUtils;
import downloads.DownloadTrack;
import episodes.Episode;
import episodes.EpisodeFile;
import io.reactivex.rxjava3.disposables.Disposable;
import observers.ResultObserver;

/**
 * Receives the stream details of a latest episode (EpisodeAdapter.EpisodeViewHolder
 * .loadPlaybackInfo) and plays one of its videos: with the server dialog on, the user picks it;
 * otherwise the first one. An embed video opens in EmbedActivity, a host link is resolved first
 * (showQualityPicker), and any other link goes to the player sheet (showStreamDialog).
 */
public final class EpisodeStreamObserver implements ResultObserver<Object> {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final LatestEpisodes episode;
    public final int position;

    public EpisodeStreamObserver(EpisodeAdapter.EpisodeViewHolder holder, LatestEpisodes episode, int position) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onResult(Object value) {
        EpisodeAdapter adapter = holder.outer;
        DownloadTrack track = (DownloadTrack) value;
        List<Episode> episodes = track.getEpisodes();
        List<EpisodeFile> videos = episodes == null || episodes.isEmpty() ? null : episodes.get(0).getVideos();
        if (videos == null || videos.isEmpty()) {
            DialogUtils.showAboutNoStreamDialog(adapter.context);
            return;
        }
        if (adapter.appConfig.getSettings().getEnableServerDialog() == 1) {
            String[] servers = new String[videos.size()];
            for (int i = 0; i < servers.length; i++) {
                servers[i] = videos.get(i).getServer() + " - " + videos.get(i).getLanguage();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme);
            builder.setTitle(adapter.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(servers, (dialog, which) -> play(videos.get(which)));
            builder.show();
        } else {
            play(videos.get(0));
        }
    }

    /** Plays one video of the episode: embed page, resolved host link or the player sheet. */
    void play(EpisodeFile video) {
        EpisodeAdapter adapter = holder.outer;
        if (video.getEmbed() == 1) {
            Intent intent = new Intent(adapter.context, EmbedActivity.class);
            intent.putExtra("link", video.getLink());
            adapter.context.startActivity(intent);
        } else if (video.getSupportedHosts() == 1) {
            EpisodeAdapter.EpisodeViewHolder.showQualityPicker(holder, episode, video.getLink());
        } else {
            EpisodeAdapter.EpisodeViewHolder.showStreamDialog(holder, episode, position, video.getLink());
        }
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(holder.outer.context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
