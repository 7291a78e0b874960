/*
 * Takes the video resolver's result for one episode file and starts the download. An M3U8 result
 * with qualities shows a picker of their labels, and the pick goes to PlayQualityListener with the
 * episode, the qualities, the file list and the position. A null list shows a short toast. Any
 * other result passes the first resolved URL and the file at position straight to the adapter's
 * startDownload, with no options sheet in between.
 */
package animedetails;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.quavera.latinotv.R;

import java.util.ArrayList;
import java.util.List;

import video.resolver.VideoResolver;
import episodes.Episode;
import episodes.EpisodeFile;
import quality.QualityItem;

public final class PlaySourceCallback implements VideoResolver.Listener {
    public final EpisodeAdapter adapter;

    public final Episode episode;

    /**
     * Raw list of EpisodeFile entries; position must index a valid entry, because onSuccess casts
     * the entry at that index.
     */
    public final List files;

    public final int position;

    public PlaySourceCallback(EpisodeAdapter adapter, Episode episode, List files, int position) {
        this.adapter = adapter;
        this.episode = episode;
        this.files = files;
        this.position = position;
    }

    @Override
    public final void onSuccess(ArrayList<QualityItem> qualityItems, boolean isM3U8) {
        if (isM3U8) {

            if (qualityItems != null) {
                CharSequence[] links = new CharSequence[qualityItems.size()];
                for (int i = 0; i < qualityItems.size(); i++) {
                    links[i] = qualityItems.get(i).quality;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(adapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(links, new PlayQualityListener(this, episode,qualityItems,files,position));
                builder.show();
            }
            else {
                Toast.makeText(adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }

        }
        else {
            // The non-M3U8 branch has no null check, so at least one item must be returned; only
            // the first item's URL is used.
            String mediaLink = qualityItems.get(0).url;
            EpisodeFile episodeFile = (EpisodeFile) files.get(position);
            adapter.startDownload(episode, mediaLink, episodeFile);
        }
    }

    @Override
    public final void onError() {
        Toast.makeText(adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
