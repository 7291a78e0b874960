/*
 * Receives VideoResolver results for an EmbedMoviesAdapter item. It either plays the first stream
 * directly or lets the user pick one from a quality dialog; QualityDialogClickListener2 handles
 * the choice, with the media and the full list. A resolver error shows a short toast.
 */
package app.ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;

import java.util.ArrayList;

import quality.QualityItem;
import video.resolver.VideoResolver;

public final class QualityCallback
implements VideoResolver.Listener {
    public final EmbedMoviesAdapter owner;
    public final Media media;

    public QualityCallback(EmbedMoviesAdapter embedMoviesAdapter, Media media) {
        this.owner = embedMoviesAdapter;
        this.media = media;
    }

    @Override
    public final void onSuccess(ArrayList<QualityItem> arrayList, boolean bl) {
        Media media = this.media;
        EmbedMoviesAdapter embedMoviesAdapter = this.owner;
        // A false flag skips the dialog and plays item 0 at once; the null check below applies
        // only to the dialog path.
        if (!bl) {
            embedMoviesAdapter.startPlayback(media, arrayList.get(0).url);
            return;
        }
        if (arrayList != null) {
            // Labels are copied in list order, so dialog position i maps back to arrayList.get(i)
            // in the click listener.
            CharSequence[] charSequenceArray = new CharSequence[arrayList.size()];
            for (int i = 0; i < arrayList.size(); ++i) {
                charSequenceArray[i] = arrayList.get(i).label;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(embedMoviesAdapter.context, R.style.MyAlertDialogTheme);
            builder.setTitle(embedMoviesAdapter.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(charSequenceArray, new QualityDialogClickListener2(this, media, arrayList));
            builder.show();
            return;
        }
        Toast.makeText(embedMoviesAdapter.context, "NULL", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onError() {
        Toast.makeText(this.owner.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
