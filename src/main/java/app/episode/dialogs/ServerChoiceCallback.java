/*
 * Receives the qualities resolved for an episode and either offers a choice or plays directly.
 * When the resolver marks the result as a chooser, it lists each quality's label in a cancelable
 * themed dialog, and clicks go to QualityDialogClickListener with the same list. Otherwise it
 * plays the first quality's URL.
 */
package app.episode.dialogs;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import quality.QualityItem;

import video.resolver.VideoResolver;

public final class ServerChoiceCallback implements VideoResolver.Listener {
    public final LatestEpisodes episodes;
    public final AdLoader.AdLoadHolder owner;

    public ServerChoiceCallback(AdLoader.AdLoadHolder owner, LatestEpisodes episode) {
        this.owner = owner;
        this.episodes = episode;
    }

    @Override
    public final void onSuccess(ArrayList<QualityItem> qualities, boolean isChooser) {
        if (isChooser) {
            if (qualities != null) {
                // Labels are copied in order, so dialog position i matches qualities.get(i) in the
                // click listener.
                CharSequence[] qualityNames = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    qualityNames[i] = qualities.get(i).label;
                }
                final AlertDialog.Builder builder = new AlertDialog.Builder(owner.outer.activity, R.style.MyAlertDialogTheme);
                builder.setTitle(owner.outer.activity.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(qualityNames, new QualityDialogClickListener(this, qualities, episodes));
                builder.show();
            } else {
                // A null list is reported only on the chooser path.
                Toast.makeText(owner.outer.activity, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // This path does not check for null or empty. An empty list throws
            // IndexOutOfBoundsException.
            AdLoader.AdLoadHolder.play(owner, episodes, qualities.get(0).url);
        }
    }

    @Override
    public final void onError() {
        // A resolver failure shows a short error toast and nothing else.
        Toast.makeText(owner.outer.activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
