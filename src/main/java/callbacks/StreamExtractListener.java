package callbacks;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;

import java.util.ArrayList;

import links.MediaLink;
import quality.QualityItem;
import video.resolver.VideoResolver;

/**
 * Result of extracting a movie stream on the movie details screen (hosts that need resolving):
 * several qualities are offered in a picker, a single one plays at once; a failure shows a toast.
 */
public final class StreamExtractListener implements VideoResolver.Listener {
    public final MovieDetailsActivity activity;
    public final Media media;
    /** The caller's variant; the details screen passes 0 (play). */
    public final int kind;
    public final MediaLink source;

    public StreamExtractListener(MovieDetailsActivity activity, Media media, int kind, MediaLink source) {
        this.activity = activity;
        this.media = media;
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void onSuccess(ArrayList<QualityItem> qualities, boolean multiple) {
        if (multiple) {
            CharSequence[] names = new CharSequence[qualities.size()];
            for (int i = 0; i < qualities.size(); i++) {
                names[i] = qualities.get(i).quality;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
            builder.setTitle(activity.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(names, (dialog, which) -> playLink(activity, media, source, qualities.get(which).url));
            builder.show();
        } else {
            playLink(activity, media, source, qualities.get(0).url);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(activity, R.string.error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Plays a ready link: on the connected cast device when there is one, else through the player
     * chooser when it is enabled, else in the built-in player.
     */
    public static void playLink(MovieDetailsActivity activity, Media media, MediaLink source, String url) {
        if (activity.getMCastSession() != null && activity.getMCastSession().isConnected()) {
            activity.mCastPlaybackHelper(media, url);
        } else if (activity.settings.getSettings().getStreamChooser() == 1) {
            activity.showStreamChooser(media, url, source);
        } else {
            activity.playInEasyPlex(media, url, source);
        }
    }
}
