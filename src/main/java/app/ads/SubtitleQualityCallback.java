/*
 * Receives VideoResolver results for a server link chosen in SubtitleAdapter2. A multi-quality
 * result becomes a quality dialog handled by QualitySelectClickListener; a single result plays its
 * first url at once. Both play paths build the same request from the player's current media
 * details plus the link's HLS and DRM fields. They store it on the adapter, play it with caching
 * and hide the subtitle overlay.
 */
package app.ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import java.util.ArrayList;
import links.MediaLink;
import controller.PlayerController;
import requests.MediaRequestBuilder;
import quality.QualityItem;
import ui.actions.QualitySelectClickListener;
import video.resolver.VideoResolver;

public final class SubtitleQualityCallback implements VideoResolver.Listener {
    public final SubtitleAdapter2.SubtitleViewHolder holder;
    public final MediaLink item;

    public SubtitleQualityCallback(SubtitleAdapter2.SubtitleViewHolder holder, MediaLink item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onSuccess(ArrayList<QualityItem> urls, boolean hasMultiQuality) {
        MediaLink item = this.item;
        SubtitleAdapter2.SubtitleViewHolder holder = this.holder;
        if (hasMultiQuality) {
            // A multi-quality result with a null list only shows a "NULL" toast and plays nothing.
            if (urls != null) {
                CharSequence[] items = new CharSequence[urls.size()];
                // Labels keep list order so that a dialog index matches the same QualityItem.
                for (int i = 0; i < urls.size(); i++) {
                    items[i] = urls.get(i).quality;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(holder.adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(holder.adapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // QualitySelectClickListener receives this callback, the list and the link, so a
                // chosen quality can come back through playQuality.
                builder.setItems(items, new QualitySelectClickListener(this, urls, item));
                builder.show();
            } else {
                Toast.makeText(holder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            SubtitleAdapter2 adapter = holder.adapter;
            // Media id, name, server name, episode still and title come from the current
            // PlayerController, so the new stream keeps the details of what is already playing.
            final String id = ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getMediaId();
            final String name = ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getMediaName();
            final String banner = ((EasyPlexMainPlayer) adapter.context).getPlayerController().getServerName();
            String season = String.valueOf(((EasyPlexMainPlayer) adapter.context).getPlayerController().getEpisodeStill());
            // Needs a non-empty list; an empty one throws IndexOutOfBoundsException at get(0). The
            // request is stored on the adapter before it is played.
            adapter.request = MediaRequestBuilder.create(id, null, banner, name, ((EasyPlexMainPlayer) adapter.context).getPlayerController().getCurrentTitle(), urls.get(0).url, season, null, null, null, null, null, null, null, null, null, null, item.getHls(), null, null, 0, 0, null, null, 0f, item.getDrmUuid(), item.getDrmLicenseUri(), item.getDrm());
            ((EasyPlexMainPlayer) adapter.context).playMediaWithCache(adapter.request);
            ((EasyPlexMainPlayer) adapter.listener).hideSubtitleOverlay();
        }
    }

    /**
     * Plays a quality picked in the quality dialog (ui.actions.QualitySelectClickListener) the
     * same way the single-quality result plays its first url.
     */
    public final void playQuality(String url) {
        SubtitleAdapter2 adapter = holder.adapter;
        // Reads the controller once but otherwise builds the same request as the single-quality
        // branch, using the given url.
        PlayerController controller = ((EasyPlexMainPlayer) adapter.context).getPlayerController();
        String season = String.valueOf(controller.getEpisodeStill());
        adapter.request = MediaRequestBuilder.create(controller.getMediaId(), null, controller.getServerName(), controller.getMediaName(), controller.getCurrentTitle(), url, season, null, null, null, null, null, null, null, null, null, null, item.getHls(), null, null, 0, 0, null, null, 0f, item.getDrmUuid(), item.getDrmLicenseUri(), item.getDrm());
        ((EasyPlexMainPlayer) adapter.context).playMediaWithCache(adapter.request);
        ((EasyPlexMainPlayer) adapter.listener).hideSubtitleOverlay();
    }

    @Override
    public final void onError() {
        // The same toast covers every resolver failure; nothing is played.
        Toast.makeText(this.holder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
