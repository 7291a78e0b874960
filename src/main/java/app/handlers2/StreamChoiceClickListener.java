/*
 * Handles a pick in an episode's stream-choice dialog. With a connected cast session, the chosen
 * stream URL goes to the view holder's startCast. Otherwise the player-choice setting decides the
 * path: value 1 opens a full-screen bottom dialog of four player options, and any other value
 * starts playback directly through the holder. `which` always indexes the stream list, while
 * `position` is passed on separately as the quality index.
 */
package app.handlers2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.quavera.latinotv.util.Dialogs;
import episodes.Episode;
import episodes.EpisodeFile;
import quality.QualityItem;
import settings.AppSettings;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.quavera.latinotv.R;

import java.util.ArrayList;

public final class StreamChoiceClickListener implements DialogInterface.OnClickListener {

    /**
     * Its viewHolder field provides the cast, playback, context and settings used below.
     */
    public final QualitySelectionCallback owner;
    public final Episode media;
    public final ArrayList streams;
    public final int position;

    public StreamChoiceClickListener(QualitySelectionCallback owner, Episode media, ArrayList streams, int position) {
        this.owner = owner;
        this.media = media;
        this.streams = streams;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        owner.getClass();
        CastContext castContext = CastContext.getSharedInstance();
        CastSession castSession = castContext.getSessionManager().getCurrentCastSession();
        Episode selectedEpisode = media;
        ArrayList qualityList = streams;
        DetailsPresenter2.DetailsViewHolder holder = owner.viewHolder;

        // A session must exist and also be connected; an existing but disconnected session falls
        // through to local playback.
        if (castSession != null && castSession.isConnected()) {
            // `which` is the tapped row, so it must be a valid index into the stream list.
            String streamLink = ((QualityItem) qualityList.get(which)).url;
            holder.startCast(selectedEpisode, castSession, streamLink);
        } else {
            AppSettings settings = holder.this$0.settings;
            int playerChoice = settings.getSettings().getPlayerChoice();
            int qualityIndex = position;
            // Only the value 1 opens the chooser; every other setting plays the stream directly.
            if (playerChoice == 1) {
                // Let the user pick a player in a full-size bottom dialog
                Dialog playerDialog = new Dialog(holder.this$0.context);

                WindowManager.LayoutParams params = Dialogs.newLayoutParams(Dialogs.setUp(playerDialog, Window.FEATURE_NO_TITLE,
                        R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
                // copyFrom copies the window's current attributes into params, then gravity and
                // size are overridden after it, so those three settings win.
                params.copyFrom(playerDialog.getWindow().getAttributes());
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // MATCH_PARENT in both directions makes the sheet cover the whole screen, anchored
                // to the bottom.
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;

                LinearLayout externalPlayer = (LinearLayout) playerDialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = (LinearLayout) playerDialog.findViewById(R.id.mxPlayer);
                LinearLayout easyPlayer = (LinearLayout) playerDialog.findViewById(R.id.easyplexPlayer);
                LinearLayout castDevice = (LinearLayout) playerDialog.findViewById(R.id.webCast);

                // Each option listener gets the owner, stream list, chosen index, episode and
                // dialog, so whichever option is tapped acts on the same pick and can close the
                // chooser.
                View.OnClickListener externalClick = new SourceClickListener2(owner, qualityList, which, selectedEpisode, playerDialog, 0);
                externalPlayer.setOnClickListener(externalClick);

                View.OnClickListener mxClick = new DialogActionClickListener(which, playerDialog, owner, qualityList, selectedEpisode);
                mxPlayer.setOnClickListener(mxClick);

                View.OnClickListener castClick = new StreamOptionClickListener(owner, qualityList, which, selectedEpisode, playerDialog, 0);
                castDevice.setOnClickListener(castClick);

                // Only this option also receives `position`, the quality index.
                View.OnClickListener easyClick = new QualityOptionClickListener(owner, selectedEpisode, qualityIndex, qualityList, which, playerDialog);
                easyPlayer.setOnClickListener(easyClick);

                playerDialog.show();
                playerDialog.getWindow().setAttributes(params);

                View closeButton = playerDialog.findViewById(R.id.bt_close);
                // The close button dismisses the chooser through the dismiss listener with action
                // 0.
                View.OnClickListener closeClick = new SettingsDialogDismissListener(playerDialog, 0);
                closeButton.setOnClickListener(closeClick);

                playerDialog.show();
                playerDialog.getWindow().setAttributes(params);
            } else {
                int choice = which;
                // The default file is the episode's first video, so an episode without videos
                // throws IndexOutOfBoundsException here.
                String streamChoice = ((QualityItem) qualityList.get(choice)).url;
                EpisodeFile defaultFile = (EpisodeFile) selectedEpisode.getVideos().get(0);
                holder.startPlayback(qualityIndex, streamChoice, selectedEpisode, defaultFile);
            }
        }
    }
}
