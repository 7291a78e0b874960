package ui.actions;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.quavera.latinotv.R;

import java.util.ArrayList;

import links.MediaLink;
import quality.QualityItem;
import video.resolver.VideoResolver;

/**
 * Resolver callback of a resolvable link row of {@link LinkAdapter}: with several qualities the
 * user picks one, otherwise the only one is taken; the chosen URL is then downloaded through
 * {@link LinkAdapter.LinkViewHolder#play}. A link that cannot be resolved shows an error toast.
 */
public class StreamListener implements VideoResolver.Listener {

    public final LinkAdapter.LinkViewHolder holder;
    public final MediaLink link;

    public StreamListener(LinkAdapter.LinkViewHolder holder, MediaLink link) {
        this.holder = holder;
        this.link = link;
    }

    @Override
    public void onSuccess(ArrayList<QualityItem> qualities, boolean multiple) {
        if (!multiple) {
            holder.play(link, qualities.get(0).url);
            return;
        }
        CharSequence[] names = new CharSequence[qualities.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = qualities.get(i).quality;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(holder.adapter.context, R.style.MyAlertDialogTheme);
        builder.setTitle(holder.adapter.context.getString(R.string.select_qualities));
        builder.setCancelable(true);
        builder.setItems(names, (dialog, which) -> holder.play(link, qualities.get(which).url));
        builder.show();
    }

    @Override
    public void onError() {
        Toast.makeText(holder.adapter.context, R.string.error, Toast.LENGTH_SHORT).show();
    }
}
