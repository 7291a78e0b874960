package app.episode.dialogs;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;

/**
 * The home tab's latest-episodes rows as the sheet of a resolved host link names them
 * (StreamClickListener, then ActionClickListener / DialogClickListener type 0): every row of
 * {@link LatestEpisodeAdapter} is a {@link StreamViewHolder}.
 */
public final class StreamEpisodeAdapter {

    private StreamEpisodeAdapter() {
    }

    /** A latest-episode row whose host link can be resolved and played or cast. */
    public abstract static class StreamViewHolder extends RecyclerView.ViewHolder {

        protected StreamViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /** The list the row belongs to. */
        public abstract LatestEpisodeAdapter getAdapter();

        /**
         * Plays the episode's link on the connected cast device: "Serie : S{s}E{e}" as title, the
         * episode still as image. Without a cast client the user is told and nothing plays.
         */
        public static void castEpisode(StreamViewHolder holder, LatestEpisodes episode, String link) {
            LatestEpisodeAdapter adapter = holder.getAdapter();
            CastSession castSession = CastContext.getSharedInstance(adapter.context).getSessionManager().getCurrentCastSession();
            RemoteMediaClient client = castSession != null ? castSession.getRemoteMediaClient() : null;
            if (client == null) {
                Toast.makeText(adapter.context, R.string.dialogs_adapters_cast_unavailable, Toast.LENGTH_SHORT).show();
                return;
            }
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(MediaMetadata.KEY_TITLE, episode.getName() + " : " + LatestEpisodeAdapter.episodeLabel(episode));
            metadata.putString(MediaMetadata.KEY_SUBTITLE, episode.getEpisodeName());
            if (episode.getEpisodeImage() != null) {
                metadata.addImage(new WebImage(android.net.Uri.parse(episode.getEpisodeImage())));
            }
            MediaInfo mediaInfo = new MediaInfo.Builder(link)
                    .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setMetadata(metadata)
                    .build();
            MediaQueueItem item = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).build();
            client.queueLoad(new MediaQueueItem[]{item}, 0, MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
        }
    }
}
