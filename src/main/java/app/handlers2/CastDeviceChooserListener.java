/*
 * Handles a pick in a stream list dialog for an episode. The clicked position i indexes the
 * streams list of QualityItem, and the stored index selects the episode's file. If a Google Cast
 * session is connected, the chosen url goes to castEpisode. Otherwise the app config's player type
 * decides: with type 1 a bottom dialog of player rows opens, and each row gets a listener carrying
 * the same position, dialog, callback, streams and episode. Any other type plays the stream at
 * once through playEpisode on the owner's view holder.
 */
package app.handlers2;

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
import com.quavera.latinotv.util.Dialogs;
import quality.QualityItem;
import episodes.Episode;
import episodes.EpisodeFile;

import java.util.ArrayList;

public final class CastDeviceChooserListener implements DialogInterface.OnClickListener {
    public final int index;
    public final Episode media;
    public final DetailsLinkCallback owner;
    public final ArrayList streams;

    /**
     * The index is fixed when the dialog is built, while the stream position comes from each
     * click. The two are independent, so index must stay within the episode's file list.
     */
    public CastDeviceChooserListener(DetailsLinkCallback chooserHolder, Episode episode, ArrayList arrayList, int i) {
        this.owner = chooserHolder;
        this.media = episode;
        this.streams = arrayList;
        this.index = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        DetailsLinkCallback chooserHolder = this.owner;
        CastSession currentCastSession = CastContext.getSharedInstance().getSessionManager().getCurrentCastSession();
        Episode episode = this.media;
        ArrayList arrayList = this.streams;
        DetailsPresenter2.DetailsViewHolder detailsViewHolder = chooserHolder.owner;
        // A missing session and a session that exists but is not connected both lead to local
        // playback.
        if (currentCastSession == null || !currentCastSession.isConnected()) {
            // Only player type 1 shows the player chooser; every other value skips straight to
            // direct play.
            if (detailsViewHolder.presenter.appConfig.getConfig().getPlayerType() == 1) {
                Dialog dialog = new Dialog(detailsViewHolder.presenter.context);
                WindowManager.LayoutParams params = Dialogs.newLayoutParams(Dialogs.setUp(dialog, Window.FEATURE_NO_TITLE,
                        R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
                // The params start from the dialog window's current attributes. They are then
                // overridden to fill the width and height, anchored to the bottom of the screen.
                params.copyFrom(dialog.getWindow().getAttributes());
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                // Each player row keeps the clicked position i, so whichever player the user taps
                // opens the same stream. The built-in player row also receives this.index to pick
                // the episode file.
                linearLayout.setOnClickListener(new DialogOptionClickListener(i, dialog, chooserHolder, arrayList, episode));
                linearLayout2.setOnClickListener(new OptionClickListener(i, dialog, chooserHolder, arrayList, episode));
                linearLayout4.setOnClickListener(new EpisodeSourceClickListener2(i, dialog, chooserHolder, arrayList, episode));
                linearLayout3.setOnClickListener(new EpisodeSourceSelectListener(chooserHolder, episode, this.index, arrayList, i, dialog));
                dialog.show();
                // The attributes are applied after show(), so the full-size bottom placement is
                // set on the displayed window.
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new AnimeDismissListener(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else {
                // Direct play uses the picked url and the file at this.index. For example, with i
                // = 1 and index = 0, it plays the second stream's url with the first file.
                detailsViewHolder.playEpisode(this.index, ((QualityItem) arrayList.get(i)).url, episode, (EpisodeFile) episode.getFiles().get(this.index));
            }
        } else {
            // The cast path needs only the picked url and the session, not the file index.
            detailsViewHolder.castEpisode(episode, currentCastSession, ((QualityItem) arrayList.get(i)).url);
        }
    }
}
