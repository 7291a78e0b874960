/*
 * Receives VideoResolver's result for one episode file and either plays it or asks the user to
 * pick a quality. With several results it lists their quality labels in a cancelable dialog, and
 * the choice goes to ChoiceClickListener. With a single result it starts the stream from the first
 * url and the EpisodeFile at index. Errors only show a toast.
 */
package app.handlers2;

import android.widget.Toast;

import com.quavera.latinotv.R;

import episodes.Episode;
import episodes.EpisodeFile;
import quality.QualityItem;
import video.resolver.VideoResolver;

import java.util.ArrayList;
import java.util.List;

public final class QualitySelectCallback implements VideoResolver.Listener {
    public final DetailsPresenter2 owner;
    public final Episode source;
    public final List sources;
    public final int index;

    public QualitySelectCallback(DetailsPresenter2 owner, Episode episode, List list, int i) {
        this.owner = owner;
        this.source = episode;
        this.sources = list;
        this.index = i;
    }

    @Override
    public void onError() {
        Toast.makeText(owner.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(ArrayList<QualityItem> result, boolean isMultiple) {
        // isMultiple decides the path. A null list is checked only on the multiple path, where it
        // shows a "NULL" toast.
        if (isMultiple) {
            if (result != null) {
                // names[i] is the label of result[i], so the tapped position in the dialog maps
                // back to the same QualityItem.
                CharSequence[] names = new CharSequence[result.size()];
                for (int idx = 0; idx < result.size(); idx++) {
                    names[idx] = result.get(idx).quality;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(
                        this.owner.context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.owner.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(names, new ChoiceClickListener(this, source, result, sources, index, 0));
                builder.show();
            } else {
                Toast.makeText(owner.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            String url = result.get(0).url;
            // index picks the file from sources, which must hold EpisodeFile entries.
            EpisodeFile file = (EpisodeFile) sources.get(index);
            owner.startStreamFromLink(source, url, file);
        }
    }
}
