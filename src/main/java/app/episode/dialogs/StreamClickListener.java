package app.episode.dialogs;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import quality.QualityItem;
import video.resolver.VideoResolver;

/**
 * Resolver result of a latest episode's link on a supported host (EpisodeOptionClickListener):
 * several qualities are offered by label and the picked one plays in the in-app player; a single
 * one plays at once. A failed resolve shows an error toast.
 */
public final class StreamClickListener implements VideoResolver.Listener {
    /** The row whose link was resolved. */
    public final LatestEpisodeAdapter.SearchViewHolder holder;
    public final LatestEpisodes episode;

    public StreamClickListener(LatestEpisodeAdapter.SearchViewHolder row, LatestEpisodes episode) {
        this.holder = row;
        this.episode = episode;
    }

    @Override
    public void onSuccess(ArrayList<QualityItem> qualities, boolean multiple) {
        LatestEpisodeAdapter adapter = holder.getAdapter();
        if (multiple && qualities.size() > 1) {
            CharSequence[] labels = new CharSequence[qualities.size()];
            for (int i = 0; i < labels.length; i++) {
                labels[i] = qualities.get(i).quality;
            }
            new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme)
                    .setTitle(adapter.context.getString(R.string.select_qualities))
                    .setCancelable(true)
                    .setItems(labels, (dialog, which) ->
                            LatestEpisodeAdapter.SearchViewHolder.openEpisode(holder, episode, qualities.get(which).url))
                    .show();
        } else {
            LatestEpisodeAdapter.SearchViewHolder.openEpisode(holder, episode, qualities.get(0).url);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(holder.getAdapter().context, "Error", Toast.LENGTH_SHORT).show();
    }
}
