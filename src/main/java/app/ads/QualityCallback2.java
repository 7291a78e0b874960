/*
 * Resolver listener for one episode. When several qualities are returned it shows a cancelable
 * dialog of their labels and lets QualityDialogClickListener3 start playback of the chosen one.
 * With a single quality it plays the first URL directly. Both paths pass the episode's first file
 * and the stored adapter position to the view holder's startPlayback.
 */
package app.ads;

import android.content.Context;
import android.widget.Toast;

import com.quavera.latinotv.R;

import java.util.ArrayList;

import episodes.Episode;
import episodes.EpisodeFile;

public final class QualityCallback2 implements video.resolver.VideoResolver.Listener {
    public final EpisodeAdapter2.EpisodeViewHolder listener;
    public final Context context;
    public final Episode info;
    public final int position;

    public QualityCallback2(int position, Context context, EpisodeAdapter2.EpisodeViewHolder listener, Episode info) {
        this.listener = listener;
        this.context = context;
        this.info = info;
        this.position = position;
    }

    @Override
    public final void onSuccess(ArrayList<quality.QualityItem> qualities, boolean multipleQualities) {
        int i = 0;
        int position = this.position;
        Episode episode = this.info;
        if (multipleQualities) {
            Context context = this.context;
            if (qualities == null) {
                Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
                return;
            }
            // Labels keep the list order, so the dialog's row index maps back to the same
            // QualityItem; for qualities [720p, 1080p], tapping row 1 plays the 1080p URL.
            CharSequence[] labels = new CharSequence[qualities.size()];
            while (i < qualities.size()) {
                labels[i] = qualities.get(i).quality;
                i++;
            }
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
            builder.setTitle(context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(labels, new QualityDialogClickListener3(this, episode, qualities, position));
            builder.show();
            return;
        }
        // The single-quality path needs at least one entry; an empty list throws
        // IndexOutOfBoundsException here.
        String url = qualities.get(0).url;
        Object file = episode.getFiles().get(0);
        this.listener.startPlayback(position, url, episode, (EpisodeFile) file);
    }

    @Override
    public final void onError() {
        Toast.makeText(this.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
