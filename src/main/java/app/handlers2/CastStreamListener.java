package app.handlers2;

import com.google.android.gms.cast.framework.CastSession;
import com.quavera.latinotv.R;

import java.util.ArrayList;

import episodes.Episode;
import quality.QualityItem;
import video.resolver.VideoResolver;

/**
 * The resolved qualities of an episode server that needs resolving (ServerSelectListener). With a
 * connected cast session the quality (picked from a list when there are several) goes to the cast
 * receiver; otherwise the row's quality chooser (QualitySelectionCallback) takes over.
 */
public final class CastStreamListener implements VideoResolver.Listener {
    public final int server;
    public final CastSession castSession;
    public final DetailsPresenter2.DetailsViewHolder holder;
    public final Episode episode;

    public CastStreamListener(int server, CastSession castSession, DetailsPresenter2.DetailsViewHolder holder, Episode episode) {
        this.server = server;
        this.castSession = castSession;
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void onSuccess(ArrayList<QualityItem> qualities, boolean pick) {
        if (castSession == null || !castSession.isConnected()) {
            new QualitySelectionCallback(holder, episode, server).onSuccess(qualities, pick);
            return;
        }
        if (qualities == null || qualities.isEmpty()) {
            onError();
            return;
        }
        if (!pick) {
            holder.startCasting(episode, castSession, qualities.get(0).url);
            return;
        }
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            labels[i] = qualities.get(i).label;
        }
        new androidx.appcompat.app.AlertDialog.Builder(holder.presenter.context, R.style.MyAlertDialogTheme)
                .setTitle(holder.presenter.context.getString(R.string.select_qualities))
                .setCancelable(true)
                .setItems(labels, (dialog, which) -> holder.startCasting(episode, castSession, qualities.get(which).url))
                .show();
    }

    @Override
    public void onError() {
        android.widget.Toast.makeText(holder.presenter.context, "Error", android.widget.Toast.LENGTH_SHORT).show();
    }
}
