package app.episode.dialogs;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import quality.QualityItem;
import video.resolver.VideoResolver;

/**
 * Resolver result of a latest episode's host link (EpisodeAdapter.EpisodeViewHolder
 * .showQualityPicker): several qualities are offered by label, one plays at once; either way the
 * link goes to the player sheet (showStreamDialog).
 */
public final class ServerAdapter implements VideoResolver.Listener {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final LatestEpisodes episode;
    /** The same row as holder: the player sheet (StreamingOptionClickListener) plays through it. */
    public final EpisodeAdapter.EpisodeViewHolder callback;

    public ServerAdapter(EpisodeAdapter.EpisodeViewHolder holder, LatestEpisodes episode) {
        this.holder = holder;
        this.callback = holder;
        this.episode = episode;
    }

    @Override
    public void onSuccess(ArrayList<QualityItem> qualities, boolean multiple) {
        EpisodeAdapter adapter = holder.outer;
        if (multiple && qualities.size() > 1) {
            CharSequence[] labels = new CharSequence[qualities.size()];
            for (int i = 0; i < labels.length; i++) {
                labels[i] = qualities.get(i).quality;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme);
            builder.setTitle(adapter.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(labels, (dialog, which) ->
                    EpisodeAdapter.EpisodeViewHolder.showStreamDialog(holder, episode, which, qualities.get(which).url));
            builder.show();
        } else {
            EpisodeAdapter.EpisodeViewHolder.showStreamDialog(holder, episode, 0, qualities.get(0).url);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(holder.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
