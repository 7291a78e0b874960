package selection;

import android.content.DialogInterface;
import android.content.Intent;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;
import com.quavera.latinotv.ui.player.activities.EmbedActivity;

import callbacks.StreamExtractListener;
import links.MediaLink;
import util.StreamHeaders;

/**
 * Server picker of the movie details screen (MovieDetailsActivity.playMedia with server selection
 * on): plays the picked server of the movie's streams the way the screen plays its first one.
 */
public final class ServerSelectListener implements DialogInterface.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Media media;
    /** The picker's variant; the movie details screen passes 1. */
    public final int kind;

    public ServerSelectListener(MovieDetailsActivity activity, Media media, int kind) {
        this.activity = activity;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        playSource(activity, media, media.getVideos().get(which));
    }

    /**
     * Plays {@code source} of {@code media}. Its header and user agent are stored for the players
     * first (an empty value keeps the earlier one); embed links open in the web view, hosts that
     * need extraction are resolved first, and a plain link goes to the connected cast device, the
     * player chooser or the built-in player.
     */
    public static void playSource(MovieDetailsActivity activity, Media media, MediaLink source) {
        if (source.getHeader() != null && !source.getHeader().isEmpty()) {
            StreamHeaders.setHeader(source.getHeader());
        }
        if (source.getUserAgent() != null && !source.getUserAgent().isEmpty()) {
            StreamHeaders.setUserAgent(source.getUserAgent());
        }
        if (source.getEmbed() == 1) {
            Intent intent = new Intent(activity, EmbedActivity.class);
            intent.putExtra("link", source.getLink());
            activity.startActivity(intent);
        } else if (source.getSupportedHosts() == 1) {
            activity.castPlaybackHelper.onFinishListener = new StreamExtractListener(activity, media, 0, source);
            activity.castPlaybackHelper.find(source.getLink());
        } else {
            StreamExtractListener.playLink(activity, media, source, source.getLink());
        }
    }
}
