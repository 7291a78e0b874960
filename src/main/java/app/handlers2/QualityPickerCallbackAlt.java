/*
 * Acts on the resolver's answer for one episode file, where the pick flag chooses between two
 * outcomes. One is a dialog of quality labels whose choice goes to StreamChoiceDialogListener2
 * with the same episode, item list and position. The other passes the first quality's url straight
 * to playEpisodeFileAlt. A resolver error only shows a toast.
 */
package app.handlers2;

import android.widget.Toast;

import com.quavera.latinotv.R;

import java.util.ArrayList;
import java.util.List;

import episodes.Episode;
import episodes.EpisodeFile;
import quality.QualityItem;
import video.resolver.VideoResolver;

/**
 * Receives the resolved qualities of an episode file picked for download outside player mode 1
 * (StreamSelectListener): several qualities are offered in a picker, a single one is downloaded in
 * the app. position indexes items, which hold EpisodeFile entries.
 */
public final class QualityPickerCallbackAlt implements VideoResolver.Listener {
    public final DetailsPresenter2 presenter;
    public final Episode media;
    public final List items;
    public final int position;

    public QualityPickerCallbackAlt(DetailsPresenter2 presenter, Episode episode, List items, int position) {
        this.presenter = presenter;
        this.media = episode;
        this.items = items;
        this.position = position;
    }

    @Override
    public void onSuccess(ArrayList<QualityItem> qualities, boolean pick) {
        if (pick) {
            // With pick set, a null list stops here after a short toast, before the labels array
            // is sized from it.
            if (qualities == null) {
                Toast.makeText(presenter.context, "NULL", Toast.LENGTH_SHORT).show();
                return;
            }
            // Labels follow list order, so the index the dialog reports maps straight back to
            // qualities: with three qualities, a tap on the third row reports which = 2 and picks
            // qualities.get(2).
            CharSequence[] labels = new CharSequence[qualities.size()];
            for (int i = 0; i < qualities.size(); i++) {
                labels[i] = qualities.get(i).label;
            }
            new androidx.appcompat.app.AlertDialog.Builder(presenter.context, R.style.MyAlertDialogTheme)
                    .setTitle(presenter.context.getString(R.string.select_qualities))
                    .setCancelable(true)
                    .setItems(labels, new StreamChoiceDialogListener2(this, media, qualities, items, position))
                    .show();
            return;
        }
        // Without the picker the first resolved quality is used, and the cast relies on items
        // holding an EpisodeFile at position.
        presenter.playEpisodeFileAlt(media, qualities.get(0).url, (EpisodeFile) items.get(position));
    }

    @Override
    public void onError() {
        Toast.makeText(presenter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
