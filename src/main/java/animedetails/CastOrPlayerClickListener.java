/*
 * Handles a link choice for an episode. which indexes links, while position picks the episode's
 * video entry. When a connected cast session exists, the link goes to the receiver through the
 * holder's castStream. Otherwise the stream player dialog setting chooses between a bottom sheet
 * of player options and starting the in-app player. The chooser supplies the episode holder, and
 * through it the adapter's context and settings.
 */
package animedetails;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.quavera.latinotv.R;

import app.details.CancelDialogListener;
import com.quavera.latinotv.util.Dialogs;
import episodes.Episode;
import episodes.EpisodeFile;
import app.ads2.StreamOptionClickListener;
import app.ads2.StreamPlayerClickListener;
import app.ads2.VideoAppClickListener;
import quality.QualityItem;

import java.util.ArrayList;

public final class CastOrPlayerClickListener implements DialogInterface.OnClickListener {
    public final QualityDialogListener chooser;
    public final Episode media;
    public final ArrayList links;
    public final int position;

    public CastOrPlayerClickListener(QualityDialogListener chooser, Episode media, ArrayList links, int position) {
        this.chooser = chooser;
        this.media = media;
        this.links = links;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        EpisodeAdapter.EpisodeHolder holder = this.chooser.holder;
        // The session is looked up on every click, so casting follows whatever session is current
        // at that moment. A session that exists but is not connected falls through to local
        // playback.
        CastSession session = CastContext.getSharedInstance(holder.adapter.context).getSessionManager().getCurrentCastSession();
        if (session != null && session.isConnected()) {
            holder.castStream(this.media, session, ((QualityItem) this.links.get(which)).url);
        } else {
            EpisodeAdapter adapter = holder.adapter;
            // Only the value 1 shows the player sheet; any other value starts the player directly.
            if (adapter.settingsManager.getSettings().getStreamPlayerDialog() == 1) {
                Dialog dialog = new Dialog(adapter.context);
                // The parameters start from the window returned by Dialogs.setUp. They then copy
                // that window's attributes and are forced to bottom gravity with full width and
                // height.
                WindowManager.LayoutParams params = Dialogs.newLayoutParams(Dialogs.setUp(dialog, Window.FEATURE_NO_TITLE,
                        R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
                params.copyFrom(dialog.getWindow().getAttributes());
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
                // Each option listener gets the chooser, links and which, so it resolves the same
                // link. The easyplexPlayer listener also gets position.
                vlc.setOnClickListener(new StreamPlayerClickListener(this.chooser, this.links, which, this.media, dialog, 1));
                mxPlayer.setOnClickListener(new StreamOptionClickListener(this.chooser, this.links, which, this.media, dialog, 2));
                webCast.setOnClickListener(new VideoAppClickListener(this.chooser, this.links, which, this.media, dialog, 2));
                easyplexPlayer.setOnClickListener(new EasyplexPlayerListener(this.chooser, this.media, this.position, this.links, which, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new CancelDialogListener(dialog, 3));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else {
                // position indexes the episode's getVideos() list as well as being passed to
                // startPlayer, so it must be in range there, just as which must be in range for
                // links.
                holder.startPlayer(this.position, ((QualityItem) this.links.get(which)).url, this.media,
                        this.media.getVideos().get(this.position));
            }
        }
    }
}
