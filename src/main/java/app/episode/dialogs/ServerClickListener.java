/*
 * Opens the chosen server's stream for a featured media item. It takes the QualityItem at index
 * from the server list and the first episode of the media's first source group, passes both to
 * ViewUtils.openEpisodeStream, then hides the server dialog.
 */
package app.episode.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.ArrayList;

import app.payment2.ViewUtils;
import sources.SourceGroup;
import episodes.Episode;
import settings.AppSettings;
import quality.QualityItem;

public final class ServerClickListener implements View.OnClickListener {
    public final FeaturedAdapter.MediaDetailsHolder.StreamResolveListener holder;
    /**
     * A raw list whose elements must be QualityItem, and index must lie within it.
     */
    public final ArrayList servers;
    public final int index;
    public final Media media;
    public final Dialog dialog;

    public ServerClickListener(FeaturedAdapter.MediaDetailsHolder.StreamResolveListener holder, ArrayList servers, int index, Media media, Dialog dialog) {
        this.holder = holder;
        this.servers = servers;
        this.index = index;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        FeaturedAdapter.MediaDetailsHolder adapter = holder.mediaHolder;
        Context context = adapter.getAdapter().context;
        String str = ((QualityItem) servers.get(index)).url;
        // The media needs at least one source group holding at least one episode, otherwise get(0)
        // throws IndexOutOfBoundsException.
        Episode episode = (Episode) ((SourceGroup) media.getSourceGroups().get(0)).getEpisodes().get(0);
        AppSettings settings = adapter.getAdapter().appConfig;
        ViewUtils.openEpisodeStream(context, str, episode);
        dialog.hide();
    }
}
