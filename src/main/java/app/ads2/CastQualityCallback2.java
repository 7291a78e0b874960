/*
 * Receives the resolved sources for an item in the history list and decides how playback starts.
 * When the boolean is true, it lists every source by name in a themed dialog, and the tapped index
 * goes to MediaQualityClickListener. Otherwise only the first source is used. It is cast when a
 * connected session exists. If not, the stream-dialog setting chooses between a bottom sheet of
 * player options and direct playback through HistoryHolder.playMedia. The owner's enclosing holder
 * and presenter supply the context, the settings and the history entry passed on to playback.
 */
package app.ads2;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.cast.framework.CastSession;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;

import com.quavera.latinotv.util.Dialogs;
import java.util.ArrayList;

import details.MxOptionListener;
import details.VlcOptionListener;
import details.WebCastOptionListener;
import quality.QualityItem;
import video.resolver.VideoResolver;

public final class CastQualityCallback2 implements VideoResolver.OnResolvedListener {
    /**
     * History item owner; its this$1 holder and that holder's this$0 presenter provide the
     * context, settings and playback helpers used in every branch.
     */
    public final HistoryPresenter.HistoryHolder.HistoryItemOwner owner;
    /** The same history item as owner, as the player-sheet buttons name it. */
    public final HistoryPresenter.HistoryHolder.HistoryItemOwner linkCallback;
    public final CastSession castSession;
    public final Media media;

    public CastQualityCallback2(HistoryPresenter.HistoryHolder.HistoryItemOwner observer, CastSession castSession, Media media) {
        this.owner = observer;
        this.linkCallback = observer;
        this.castSession = castSession;
        this.media = media;
    }

    @Override
    public final void onSuccess(ArrayList<QualityItem> sources, boolean z) {
        if (z) {
            if (sources != null) {
                // Labels are built in list order, so the position a user taps in the dialog is the
                // same index into sources.
                CharSequence[] cs = new CharSequence[sources.size()];
                for (int i = 0; i < sources.size(); i++) {
                    cs[i] = sources.get(i).name;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(owner.this$1.this$0.context,
                        R.style.MyAlertDialogTheme);
                builder.setTitle(owner.this$1.this$0.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(cs, new MediaQualityClickListener(this, castSession, sources, media, owner.val$b));
                builder.show();
            } else {
                // A null list with the boolean true only shows a short toast, and nothing plays.
                Toast.makeText(owner.this$1.this$0.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            CastSession cast = castSession;
            Media media = this.media;
            // Casting is tried first. A session that exists but is not connected falls through to
            // local playback.
            if (cast != null && cast.isConnected()) {
                HistoryPresenter.HistoryHolder.castMedia(owner.this$1, cast, sources.get(0).url, media);
            } else {
                // Only mode 1 shows the bottom player sheet. Any other value, such as 0 or 2,
                // plays the first source straight away through playMedia.
                int what = owner.this$1.this$0.settingsManager.getSettings().getStreamDialogMode();
                HistoryPresenter.HistoryHolder presenterOwner = owner.this$1;
                if (what == 1) {
                    Dialog dialog = new Dialog(presenterOwner.this$0.context);
                    WindowManager.LayoutParams layout = Dialogs.newLayoutParams(Dialogs.setUp(dialog, Window.FEATURE_NO_TITLE,
                            R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
                    // The params are refreshed from the window's current attributes before gravity
                    // and size are set, so those two settings override whatever the window had.
                    layout.copyFrom(dialog.getWindow().getAttributes());

                    // Bottom gravity with match-parent width and height anchors the sheet layout
                    // to the bottom edge while letting it span the screen.
                    layout.gravity = Gravity.BOTTOM;
                    layout.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layout.height = WindowManager.LayoutParams.MATCH_PARENT;

                    LinearLayout vlc = dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = dialog.findViewById(R.id.webCast);

                    // Each player option gets the full source list and the dialog, so the option
                    // that handles the click can choose a source and close the sheet itself.
                    vlc.setOnClickListener(new VlcOptionListener(this, sources, media, dialog, 1));
                    mxPlayer.setOnClickListener(new MxOptionListener(this, sources, media, dialog, 1));
                    webCast.setOnClickListener(new WebCastOptionListener(this, sources, media, dialog, 1));
                    easyplexPlayer.setOnClickListener(new EasyPlexPlayerClickListener(this, this.media, owner.val$b, sources, dialog));

                    dialog.show();
                    // The adjusted params are applied to the window after show(), once the dialog
                    // is on screen.
                    dialog.getWindow().setAttributes(layout);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogClickListener(dialog, 0));
                    dialog.show();
                    dialog.getWindow().setAttributes(layout);
                } else {
                    // Only the first source is played. For example, with three qualities resolved,
                    // sources.get(0).url is used and the other two are ignored.
                    String url = sources.get(0).url;
                    HistoryPresenter.HistoryHolder.playMedia(presenterOwner, media, 0, owner.val$b, url);
                }
            }
        }
    }

    @Override
    public final void onError() {
        // A resolve failure only shows a short toast. No other playback path is tried.
        Toast.makeText(owner.this$1.this$0.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
