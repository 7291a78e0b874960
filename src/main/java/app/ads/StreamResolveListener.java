/*
 * Turns a resolver result into playback of one video of an episode in the player's stream list.
 * The row's startPlayback is reused for both the chooser and the direct path.
 */
package app.ads;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.quavera.latinotv.R;

import java.util.ArrayList;

import episodes.Episode;
import episodes.EpisodeFile;
import quality.QualityItem;
import video.resolver.VideoResolver;

/**
 * Resolver result for the stream picked in StreamSourceDialogListener (video {@code which} of the
 * episode): several qualities open a chooser, otherwise the first url plays. Either way the row
 * starts playback with the picked video of the episode.
 */
public final class StreamResolveListener implements VideoResolver.Listener {
    public final StreamSourceFragment.MovieViewHolder owner;
    public final Context context;
    public final Episode item;
    public final int position;
    public final int which;

    public StreamResolveListener(StreamSourceFragment.MovieViewHolder owner, Context context, Episode item, int position, int which) {
        this.owner = owner;
        this.context = context;
        this.item = item;
        this.position = position;
        this.which = which;
    }

    @Override
    public void onSuccess(ArrayList<QualityItem> qualities, boolean multipleQualities) {
        // The EpisodeFile is read up front by which, so whichever url is chosen plays with the
        // file picked in the stream dialog.
        EpisodeFile video = item.getVideos().get(which);
        if (multipleQualities) {
            // A null list with multiple qualities shows a toast and plays nothing.
            if (qualities == null) {
                Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
                return;
            }
            CharSequence[] labels = new CharSequence[qualities.size()];
            for (int i = 0; i < qualities.size(); i++) {
                labels[i] = qualities.get(i).quality;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
            builder.setTitle(context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            // picked indexes qualities, since the labels were built in the same order.
            builder.setItems(labels, (dialog, picked) -> owner.startPlayback(position, qualities.get(picked).url, item, video));
            builder.show();
            return;
        }
        // Without multiple qualities the first url plays, for example the only entry of a one-item
        // list.
        owner.startPlayback(position, qualities.get(0).url, item, video);
    }

    @Override
    public void onError() {
        // A failed resolve only shows a toast; nothing is played.
        Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
    }
}
