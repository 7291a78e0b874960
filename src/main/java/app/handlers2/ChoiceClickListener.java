/*
 * Reacts to a row picked in a list dialog, where the clicked index i selects a QualityItem from
 * targets. Kind 0 starts a download of that quality for the episode file at position. Every other
 * kind plays the chosen stream for a ProfileAdapter row. In that branch a connected cast session
 * sends the URL to the cast device. Otherwise the player-choice setting either opens a bottom
 * sheet of player options or calls playStream directly. The fields are loosely typed and cast per
 * kind, so the creator must supply matching types.
 */
package app.handlers2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.zw_2;
import com.google.android.gms.cast.framework.CastSession;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;

import animedetails.DialogDismissListener;
import app.ads2.LatestEpisodeClickListener;
import com.quavera.latinotv.util.Dialogs;
import episodes.Episode;
import episodes.EpisodeFile;
import java.util.ArrayList;
import java.util.List;
import links.MediaLink;
import app.episode.dialogs.ProfileAdapter;
import profile.ServerEasyplexClickListener;
import app.episode.dialogs.ServerLinkClickListener;
import profile.ServerLinkHolder;
import profile.ServerMxPlayerClickListener;
import quality.QualityItem;
import video.resolver.VideoResolver;

public final class ChoiceClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 selects the quality-download branch, and any other value selects the play-or-cast branch.
     */
    public final int kind;
    /**
     * A QualitySelectCallback for kind 0 and a ServerLinkHolder otherwise, cast in onClick without
     * checks.
     */
    public final VideoResolver.Listener listener;
    /**
     * Holds an Episode for kind 0 and a Media otherwise.
     */
    public final Object target;
    /**
     * QualityItems in the same order as the dialog rows, so the clicked index i maps directly onto
     * an entry.
     */
    public final ArrayList targets;
    /**
     * A List of EpisodeFile for kind 0, read at position. Otherwise a MediaLink passed to the VLC
     * option.
     */
    public final Object extra;
    /**
     * For kind 0 this indexes extra. Otherwise it is passed on unchanged to the MX, Easyplex and
     * direct-play paths.
     */
    public final int position;

    public ChoiceClickListener(VideoResolver.Listener listener, Object target, ArrayList targets, Object extra, int position, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.target = target;
        this.targets = targets;
        this.extra = extra;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                QualitySelectCallback qualitySelectCallback = (QualitySelectCallback) listener;
                qualitySelectCallback.getClass();
                // Only the picked item's url is used, and its label is ignored here.
                String url = ((QualityItem) targets.get(i)).url;
                EpisodeFile episodeFile = (EpisodeFile) ((List) extra).get(position);
                qualitySelectCallback.owner.startDownloadFromSource((Episode) target, url, episodeFile);
                return;
            default:
                ServerLinkHolder serverLinkHolder = (ServerLinkHolder) listener;
                ProfileAdapter.ProfileViewHolder streamHolder = serverLinkHolder.streamHolder;
                ProfileAdapter profileAdapter = streamHolder.adapter;
                // The session can be null, and the check below treats null the same as a
                // disconnected session.
                CastSession session = zw_2.b(profileAdapter.context);
                Media media = (Media) this.target;
                ArrayList<QualityItem> arrayList = targets;
                // Without a connected cast session, play locally or offer the player choices.
                if (session == null || !session.isConnected()) {
                    ProfileAdapter profileAdapter2 = streamHolder.adapter;
                    // A player choice of 1 shows the player-options sheet, and any other value
                    // plays immediately via playStream.
                    int playerChoice = profileAdapter2.settings.get().getPlayerChoice();
                    int i2 = this.position;
                    if (playerChoice == 1) {
                        Dialog dialog = new Dialog(profileAdapter2.context);
                        WindowManager.LayoutParams attributes = Dialogs.newLayoutParams(Dialogs.setUp(dialog,
                                1, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
                        com.applovin.impl.sdk.ad.v_2.a(dialog, attributes);
                        // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet spans the
                        // window and sits at the bottom.
                        attributes.gravity = 80;
                        attributes.width = -1;
                        attributes.height = -1;
                        LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                        LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                        // Every option receives the clicked index i and the same arrayList, so
                        // each one acts on the stream the user picked. The MX and Easyplex options
                        // also get i2.
                        linearLayout.setOnClickListener(new ServerLinkClickListener(serverLinkHolder, arrayList, i, media, (MediaLink) this.extra, dialog));
                        linearLayout2.setOnClickListener(new ServerMxPlayerClickListener(i, i2, dialog, media, arrayList, serverLinkHolder));
                        linearLayout4.setOnClickListener(new LatestEpisodeClickListener(serverLinkHolder, arrayList, i, media, dialog, 1));
                        linearLayout3.setOnClickListener(new ServerEasyplexClickListener(i, i2, dialog, media, arrayList, serverLinkHolder));
                        dialog.show();
                        dialog.getWindow().setAttributes(attributes);
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 1));
                        dialog.show();
                        dialog.getWindow().setAttributes(attributes);
                    } else {
                        // Plays the picked stream with both its url and its label.
                        ProfileAdapter.ProfileViewHolder.playStream(streamHolder, media, arrayList.get(i).url, arrayList.get(i).label, i2);
                    }
                } else {
                    // With a connected session, only the picked url is sent to the cast device.
                    streamHolder.castStream(media, session, arrayList.get(i).url);
                }
                return;
        }
    }
}
