package app.handlers2;

import com.google.android.gms.cast.framework.CastSession;
import com.quavera.latinotv.R;

import java.util.ArrayList;

import episodes.Episode;
import quality.QualityItem;
import video.resolver.VideoResolver;

/**
 * The resolved qualities of an episode server that needs resolving (ServerSelectListener); the
 * player-sheet buttons know it as their chooser (DetailsLinkCallback). Several qualities are
 * offered in a list, whose pick (CastDeviceChooserListener) casts to a connected session or plays
 * on the device. A single quality goes to the cast receiver when a session is connected;
 * otherwise the row's quality chooser (QualitySelectionCallback) takes over.
 */
public final class CastStreamListener extends DetailsLinkCallback {
    public final int server;
    public final CastSession castSession;
    public final Episode episode;

    public CastStreamListener(int server, CastSession castSession, DetailsPresenter2.DetailsViewHolder holder, Episode episode) {
        super(holder);
        this.server = server;
        this.castSession = castSession;
        this.episode = episode;
    }

    @Override
    public void onSuccess(ArrayList<QualityItem> qualities, boolean pick) {
        if (qualities != null && pick) {
            CharSequence[] labels = new CharSequence[qualities.size()];
            for (int i = 0; i < qualities.size(); i++) {
                labels[i] = qualities.get(i).label;
            }
            new androidx.appcompat.app.AlertDialog.Builder(holder.presenter.context, R.style.MyAlertDialogTheme)
                    .setTitle(holder.presenter.context.getString(R.string.select_qualities))
                    .setCancelable(true)
                    .setItems(labels, new CastDeviceChooserListener(this, episode, qualities, server))
                    .show();
            return;
        }
        if (castSession == null || !castSession.isConnected()) {
            new QualitySelectionCallback(holder, episode, server).onSuccess(qualities, pick);
            return;
        }
        if (qualities == null || qualities.isEmpty()) {
            onError();
            return;
        }
        holder.startCasting(episode, castSession, qualities.get(0).url);
    }

    @Override
    public void onError() {
        android.widget.Toast.makeText(holder.presenter.context, "Error", android.widget.Toast.LENGTH_SHORT).show();
    }
}
