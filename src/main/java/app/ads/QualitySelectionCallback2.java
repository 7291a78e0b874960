/*
 * Receives VideoResolver results for an episode and plays one of them through the holder's
 * playEpisode. When the resolver asks for a choice, it shows a dialog of quality labels whose taps
 * go to QualityClickListener2; otherwise the first quality plays at once.
 */
package app.ads;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import episodes.Episode;
import episodes.EpisodeFile;
import quality.QualityItem;
import video.resolver.VideoResolver;

import com.quavera.latinotv.R;

import java.util.ArrayList;

public final class QualitySelectionCallback2 implements VideoResolver.Listener {

    public final Episode stream;
    public final Context context;
    public final int position;

    public final int qualityIndex;
    public final EpisodeAdapter2.EpisodeViewHolder clickHandler;

    public QualitySelectionCallback2(EpisodeAdapter2.EpisodeViewHolder clickHandler, Context context, Episode stream, int position, int qualityIndex) {
        this.clickHandler=clickHandler;
        this.context = context;
        this.stream = stream;
        this.position = position;
        this.qualityIndex=qualityIndex;

    }

    @Override
    public void onSuccess(ArrayList<QualityItem> qualities, boolean needToSelect) {

        // When a choice is asked for but the list is null, a "NULL" toast shows and nothing plays.
        if (needToSelect) {
            if (qualities != null) {
                CharSequence[] qualityLabels = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    qualityLabels[i] = qualities.get(i).label;
                }

                AlertDialog.Builder alert = new AlertDialog.Builder(context,R.style.MyAlertDialogTheme);
                alert.setTitle(context.getString(R.string.select_qualities));
                alert.setCancelable(true);
                alert.setItems(
                        qualityLabels, new QualityClickListener2(this,stream, qualities, position
                               ,qualityIndex));
                alert.show();

            } else {
                Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Without a choice the list must hold at least one item; for example, two qualities
            // play the first one's url.
            String url = qualities.get(0).url;
            Episode currentEpisode = stream;
            // The same qualityIndex is handed to the dialog listener, so both paths pass the same
            // episode video.
            EpisodeFile streamLink = currentEpisode.getVideos().get(qualityIndex);
             clickHandler.playEpisode(position,url, currentEpisode, streamLink);
        }

    }

    @Override
    public void onError() {
        // A resolver failure only shows a toast; nothing plays.
        Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();

    }
}
