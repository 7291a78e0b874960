/*
 * Handles the choice of a stream link from a list dialog, with the clicked index selecting the
 * QualityItem. With a connected cast session the link goes to castMedia. Without one, the link
 * either starts at once through SerieDetailsActivity.startStream or, when the external-players
 * setting is 1, opens a bottom dialog offering four players. Each player button gets its own
 * listener with the same holder, track, links and index, so the actual playback choice is made in
 * those listeners.
 */
package app.handlers2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.Session;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;

import com.quavera.latinotv.util.Dialogs;
import downloads.DownloadTrack;
import quality.QualityItem;

import java.util.ArrayList;

public final class StreamChoiceDialogListener implements DialogInterface.OnClickListener
{

    /**
     * The DownloadTrack passed on to the cast call, the player listeners and startStream.
     */
    public final DownloadTrack session;

    public final ArrayList links;
    public final SerieStreamCallback holder;
    public final History history;
    public final Media media;

    public StreamChoiceDialogListener(SerieStreamCallback holder, DownloadTrack session, ArrayList links, History history,
                            Media media)
    {
        this.holder = holder;
        this.session = session;

        this.links = links;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i)
    {
        var castSessionCallback = this.holder;
        var adapter = castSessionCallback.streamHandler;
        Session castSession = adapter.activity.castSession;
        // A null session counts as not connected, so local playback is offered.
        if (castSession == null || !castSession.isConnected())
        {
            var infoHolder =
                    adapter.activity;
            // Only the value 1 shows the player chooser; any other value starts playback directly.
            boolean isCastSessionEnabled = infoHolder.settingsManager.getSettings().getExternalPlayers() == 1;
            if (isCastSessionEnabled)
            {
                var castDialog =
                        new Dialog(infoHolder);
                castDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                castDialog.setContentView(R.layout.dialog_bottom_stream);
                // Not cancelable, so back presses and outside taps leave it open; bt_close gets
                // its own dismiss listener below.
                castDialog.setCancelable(false);


                var lp = Dialogs.newLayoutParams(castDialog.getWindow(), Color.TRANSPARENT);
                // The params copy the dialog window's attributes and are then set to bottom
                // gravity at full width and height.
                lp.copyFrom(castDialog.getWindow().getAttributes());
                lp.gravity = Gravity.BOTTOM;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;


                LinearLayout vlcButton =
                        castDialog.findViewById(R.id.vlc);
                LinearLayout mxButton =
                        castDialog.findViewById(R.id.mxPlayer);
                LinearLayout easyControlMoviePlayer =
                        castDialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast =
                        castDialog.findViewById(R.id.webCast);

                // The index i is passed to each button's listener, which reads the chosen link
                // from links itself.
                webCast.setOnClickListener(new PlayLinkClickListener(holder, session, links, i, castDialog));
                vlcButton.setOnClickListener(new SeriePlayLinkClickListener(holder, session, links, i, castDialog));
                mxButton.setOnClickListener(new MediaDownloadClickListener(holder, session, links, i, castDialog));
                easyControlMoviePlayer.setOnClickListener(new SerieHistoryClickListener(holder, links, i, history, session, media, castDialog));


                castDialog.show();
                castDialog.getWindow().setAttributes(lp);


                castDialog.findViewById(R.id.bt_close).setOnClickListener(new AnimeSettingsDismissListener(castDialog, 0));


                castDialog.show();

                castDialog.getWindow().setAttributes(lp);
            } else
            {
                // Direct start passes the chosen url together with the history, track and media.
                SerieDetailsActivity.startStream(infoHolder, ((QualityItem) links.get(i)).url, history, session, media);
            }
        }
        else
        {
             // Casting uses only the track and the chosen url; history and media are not passed on
             // this path.
             adapter.castMedia(session, ((QualityItem) links.get(i)).url);
            return;
        }
    }
}
