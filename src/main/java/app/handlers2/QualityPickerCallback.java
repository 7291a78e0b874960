/*
 * Receives the result of video resolution for an episode download. When the resolver returns
 * several qualities, it shows a dialog of their labels and hands the choice to
 * StreamChoiceDialogListener2. Otherwise it downloads the first URL straight away with the
 * EpisodeFile at position in items. On error it only shows a toast.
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

public final class QualityPickerCallback implements VideoResolver.Listener {
    public final DetailsPresenter2 fragment;
    public final Episode media;
    public final List items;
    public final int position;

    public QualityPickerCallback(DetailsPresenter2 fragment, Episode episode, List items, int position) {
        this.fragment = fragment;
        this.media = episode;
        this.items = items;
        this.position = position;
    }

    @Override
    public final void onSuccess(ArrayList<QualityItem> arrayList, boolean z) {
        DetailsPresenter2 fragment = this.fragment;
        if (z) {
            if (arrayList != null) {
                // The labels array keeps the list's order, so the dialog row index matches an
                // index into arrayList.
                CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    charSequenceArr[i] = ((QualityItem) arrayList.get(i)).label;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(fragment.context, R.style.MyAlertDialogTheme);
                builder.setTitle(fragment.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The listener gets this callback, the episode, the qualities, items and position,
                // so it can start the download for the picked row.
                builder.setItems(charSequenceArr, new StreamChoiceDialogListener2(this, media, arrayList, items, position));
                builder.show();
                return;
            }
            // A null list with z true shows a toast and starts no download.
            Toast.makeText(fragment.context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        // When z is false there is no choice, and the first quality is used. A null or empty list
        // here throws.
        fragment.startDownload(media, ((QualityItem) arrayList.get(0)).url, (EpisodeFile) items.get(position));
    }

    @Override
    public final void onError() {
        // A resolution failure only informs the user, and no download or dialog follows.
        Toast.makeText(fragment.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
