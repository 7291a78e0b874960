/*
 * Handles a choice in an episode picker dialog, where n indexes the files of the response's first
 * episode. A file of kind 1 is sent through a VideoResolver whose listener is an AnimeListAdapter
 * built from the same history, media, handler and response. For other files, player mode 1 opens a
 * full-size bottom dialog offering three players, each listener getting the handler, response and
 * n. Any other mode plays at once through AnimeDetailsActivity.playEpisode.
 */
package animedetails;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity.AnimeDetailsHandler;
import com.quavera.latinotv.ui.animes.AnimeListAdapter;

import com.quavera.latinotv.util.Dialogs;
import video.resolver.VideoResolver;
import downloads.DownloadTrack;

public final class EpisodePickerClickListener implements DialogInterface.OnClickListener
{
    public final History history;
    public final AnimeDetailsHandler owner;
    public final Media media;
    public final DownloadTrack response;

    public EpisodePickerClickListener(final History history, final Media media, final AnimeDetailsHandler owner, final DownloadTrack response) {
        this.owner = owner;
        this.response = response;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        final AnimeDetailsHandler owner = this.owner;
        final DownloadTrack response = this.response;
        // Only episode 0 is consulted; n must lie within its file list or an
        // IndexOutOfBoundsException is thrown.
        if (response.getEpisodes().get(0).getFiles().get(n).getKind() == 1) {
            final VideoResolver streamResolver = new VideoResolver(owner.activity);
            streamResolver.listener = new AnimeListAdapter(this.history, this.media, owner, response);
            // Once the resolver is started, handling of its result belongs to the
            // AnimeListAdapter.
            streamResolver.resolve(response.getEpisodes().get(0).getFiles().get(n).getLink());
        }
        else if (owner.activity.appSettings.getConfig().getPlayerMode() == 1) {
            final Dialog dialog = new Dialog(owner.activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            dialog.setContentView(R.layout.dialog_bottom_stream);
            // Not cancelable, so back or an outside tap won't close it; only bt_close or the
            // option listeners can.
            dialog.setCancelable(false);
            final WindowManager.LayoutParams attributes = Dialogs.newLayoutParams(dialog.getWindow(), Color.TRANSPARENT);
            // copyFrom overwrites the fresh params with the window's current attributes before
            // gravity and size are forced to bottom and match_parent.
            attributes.copyFrom(dialog.getWindow().getAttributes());
            attributes.gravity = Gravity.BOTTOM;
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
            final LinearLayout linearLayout = (LinearLayout)dialog.findViewById(R.id.vlc);
            final LinearLayout linearLayout2 = (LinearLayout)dialog.findViewById(R.id.mxPlayer);

            final LinearLayout linearLayout3 = (LinearLayout)dialog.findViewById(R.id.easyplexPlayer);
            linearLayout.setOnClickListener(new app.ads2.VlcPlayClickListener(owner, response, n, dialog, 1));
            linearLayout2.setOnClickListener(new app.handlers2.AnimePlayClickListener(owner, response, n, dialog, 1));
            // The third option plays in-app through OptionClickListener in mode 0, which also
            // hides this dialog.
            linearLayout3.setOnClickListener(new OptionClickListener(owner, this.history, response, this.media, dialog));
            dialog.show();
            // The prepared attributes are applied to the window only after show().
            dialog.getWindow().setAttributes(attributes);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new app.ads2.DismissDialogListener(dialog, 1));
            dialog.show();
            dialog.getWindow().setAttributes(attributes);
        }
        else {
            // n is not passed on here, so which file plays is decided inside playEpisode.
            AnimeDetailsActivity.playEpisode(owner.activity, this.history, response, this.media);
        }
    }
}
