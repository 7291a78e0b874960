/*
 * Handles a tap in the quality list for a movie history item. If the Cast session captured at
 * construction is connected, the chosen link is cast through HistoryHolder.castStream; otherwise
 * the player-choice setting decides between a bottom sheet of player buttons, each built with the
 * chosen index, and direct playback through HistoryHolder.playStream. The holder, context and
 * settings come from presenter.owner.this$1.
 */
package app.ads2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;
import com.paypal.pyplcheckout.ui.utils.WebCastClickListener;

import java.util.ArrayList;

import dialogs.DialogCloseButtonListener;
import quality.QualityItem;

public final class StreamChoiceListener implements DialogInterface.OnClickListener {
    public final CastQualityCallback2 presenter;
    /**
     * Captured when the listener is built; its isConnected() state is read at click time.
     */
    public final CastSession castSession;
    public final ArrayList links;
    public final Media media;
    public final History history;

    public StreamChoiceListener(CastQualityCallback2 mainPresenterCB2, CastSession castSession, ArrayList list, Media media, History history) {
        this.presenter = mainPresenterCB2;
        this.castSession = castSession;
        this.links = list;
        this.media = media;
        this.history = history;
    }

    @Override
    public final void onClick(DialogInterface dialog, int index) {
        CastQualityCallback2 callback = presenter;
        MovieResultObserver observer = callback.owner;
        CastSession session = castSession;
        ArrayList links = this.links;
        Media media = this.media;
        // A null or disconnected session falls through to local playback.
        if (session != null && session.isConnected()) {
            HistoryPresenter.HistoryHolder.castStream(observer.this$1, session, ((QualityItem) links.get(index)).url, media);
        } else {
            // Read on every tap, so a settings change applies to the next pick.
            int playerChoice = observer.this$1.this$0.appSettings.getSettings().getPlayerChoice();
            History history = this.history;
            HistoryPresenter.HistoryHolder holder = observer.this$1;
            if (playerChoice == 1) {
                Dialog bottomDialog = new Dialog(holder.this$0.context);

                bottomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                bottomDialog.setContentView(R.layout.dialog_bottom_stream);
                // Not cancelable; closing relies on the button handlers or bt_close.
                bottomDialog.setCancelable(false);
                bottomDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(bottomDialog.getWindow().getAttributes());
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;

                LinearLayout vlc = bottomDialog.findViewById(R.id.vlc);
                LinearLayout mx = bottomDialog.findViewById(R.id.mxPlayer);
                LinearLayout cast = bottomDialog.findViewById(R.id.webCast);
                LinearLayout inner = bottomDialog.findViewById(R.id.easyplexPlayer);

                // Every button gets the tapped index, so the sheet plays the quality the user
                // chose, not the first one.
                vlc.setOnClickListener(new PlayerOptionClickListener(callback, links, index, media, bottomDialog, 0));

                mx.setOnClickListener(new MxPlayerClickListener(callback, links, index, media, bottomDialog, 0));

                cast.setOnClickListener(new WebCastClickListener(callback, links, index, media, bottomDialog));

                inner.setOnClickListener(new PlayerSelectClickListener(callback, media, history, links, index, bottomDialog));

                // Attributes are applied after show(), and the window fetched once is reused for
                // both setAttributes calls.
                bottomDialog.show();
                Window window = bottomDialog.getWindow();

                window.setAttributes(lp);
                bottomDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseButtonListener(bottomDialog, 1));

                bottomDialog.show();
                window.setAttributes(lp);
            } else {
                // Plays with 0 as the position argument, the chosen link and the stored history.
                HistoryPresenter.HistoryHolder.playStream(holder, media, 0, history, ((QualityItem) links.get(index)).url);
            }
        }
    }
}
