/*
 * Receives VideoResolver results for a movie video entry in EmbedMoviesAdapter. When several
 * qualities come back, their labels go into a dialog whose taps are handled by
 * ServerSelectListener. With a single quality, the first url plays at once, with language, HLS and
 * DRM taken from the video entry at position. Resolver errors show a short toast.
 */
package app.ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.handlers2.ServerSelectListener;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import java.util.ArrayList;
import requests.MediaRequestBuilder;
import quality.QualityItem;
import video.resolver.VideoResolver;

public final class QualitySelectionCallback implements VideoResolver.Listener {
    public final EmbedMoviesAdapter owner;
    public final Media media;
    public final int position;

    public QualitySelectionCallback(EmbedMoviesAdapter owner, Media media, int position) {
        this.owner = owner;
        this.media = media;
        this.position = position;
    }

    @Override
    public final void onSuccess(ArrayList<QualityItem> qualities, boolean hasMultiQuality) {
        int position = this.position;
        EmbedMoviesAdapter adapter = this.owner;
        Media media = this.media;
        if (hasMultiQuality) {
            // A multi-quality result with a null list only shows a "NULL" toast and plays nothing.
            if (qualities != null) {
                CharSequence[] items = new CharSequence[qualities.size()];
                // Labels keep list order, so a dialog index maps back to the same QualityItem.
                for (int i = 0; i < qualities.size(); i++) {
                    items[i] = qualities.get(i).quality;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(adapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // ServerSelectListener receives this callback, the media, the entry index and the
                // full list so it can act on the chosen row.
                builder.setItems(items, new ServerSelectListener(this, media, position, qualities));
                builder.show();
            } else {
                Toast.makeText(adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // The single-quality path needs a non-null, non-empty list; an empty list throws
            // IndexOutOfBoundsException at get(0). The arguments mirror QualityClickListener's
            // direct request except the link, which is the resolved url.
            final MediaRequestBuilder request = MediaRequestBuilder.create(
                    media.getId(),
                    null,
                    media.getVideos().get(position).getLang(),
                    "0",
                    media.getTitle(),
                    qualities.get(0).url,
                    media.getBackdropPath(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    media.getPremium(),
                    media.getVideos().get(position).getHls(),
                    media.getImdbExternalId(),
                    media.getBackdropPath(),
                    media.getPremium(),
                    media.getSkipRecap(),
                    adapter.genreName,
                    null,
                    media.getVoteAverage(),
                    media.getVideos().get(position).getDrmUuid(),
                   media.getVideos().get(position).getDrmLicenseUri(),
                    media.getVideos().get(position).getDrm()
            );
            ((EasyPlexMainPlayer) adapter.context).playMedia(request);
        }
    }

    @Override
    public final void onError() {
        // The same toast covers every resolver failure; nothing is played or retried.
        Toast.makeText(this.owner.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
