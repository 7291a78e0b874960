/*
 * Receives VideoResolver results for an episode row. With several qualities, it shows a dialog
 * that lists each quality label and hands the tapped item to EpisodeHolder. Otherwise, it plays
 * the first link at once through the row's playEpisode with position 0. A resolver error shows a
 * short "Error" toast.
 */
package app.episode.dialogs;

import android.widget.Toast;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import quality.QualityItem;
import timber.log.Timber;
import video.resolver.VideoResolver;

public final class QualitySelectListener implements VideoResolver.Listener {
    public final EpisodeListAdapter.AdLoadHolder parent;
    public final LatestEpisodes episode;
    /** The row once more, as the player sheet (app.ads2.EpisodeDownloadClickListener) names it. */
    public final EpisodeListAdapter.AdLoadHolder callback;

    public QualitySelectListener(EpisodeListAdapter.AdLoadHolder dialog, LatestEpisodes episode) {
        this.parent = dialog;
        this.callback = dialog;
        this.episode = episode;
    }

    @Override
    public void onSuccess(ArrayList<QualityItem> linksList, boolean multiQuality) {
        LatestEpisodes finalEpisode = episode;
        final EpisodeListAdapter.AdLoadHolder dialog = parent;
        if (multiQuality) {

            // On the multi-quality path, a null list shows a toast instead of a dialog.
            if (linksList == null) {

                Toast.makeText(dialog.getAdapter().context, "NULL", Toast.LENGTH_SHORT).show();
            } else {

                // Labels keep list order, so dialog index i matches linksList.get(i); for example,
                // labels 720p and 1080p, with a tap on the second, refer to element 1.
                CharSequence[] cs = new CharSequence[linksList.size()];

                for (int i = 0; i < linksList.size(); i++) {
                    cs[i] = linksList.get(i).quality;
                }

                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(dialog.getAdapter().context, R.style.MyAlertDialogTheme);

                builder.setTitle(dialog.getAdapter().context.getString(R.string.select_qualities));

                // Back or an outside tap closes the dialog without choosing, so nothing plays.
                builder.setCancelable(true);

                builder.setItems(cs, new EpisodeHolder(this, linksList, finalEpisode, 0));

                builder.show();
            }

        } else {

            // Position 0 is passed because no adapter position is known here; the list must hold
            // at least one link.
            dialog.playEpisode(0, finalEpisode, linksList.get(0).url);

            Timber.i("URL IS :%s", new Object[]{linksList.get(0).url});


        }
    }

    @Override
    public void onError() {
        Toast.makeText(parent.getAdapter().context, "Error", Toast.LENGTH_SHORT).show();
    }
}
