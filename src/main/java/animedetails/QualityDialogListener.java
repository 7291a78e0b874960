/*
 * Receives the result of resolving an episode's video and decides how it is played. When z is set,
 * the quality labels are offered in a dialog and the pick goes to CastOrPlayerClickListener.
 * Otherwise a connected cast session gets the first stream, the player chooser dialog opens when
 * settings enable it, or the first stream plays directly on the row. The row's adapter supplies
 * the context and settings for every branch, including the error toast.
 */
package animedetails;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.quavera.latinotv.R;

import app.handlers2.SimpleDismissListener;
import com.quavera.latinotv.util.Dialogs;
import episodes.Episode;
import episodes.EpisodeFile;
import quality.QualityItem;
import settings.AppSettings;
import video.resolver.VideoResolver;

import java.util.ArrayList;

public final class QualityDialogListener implements VideoResolver.OnResolvedListener {
    public final EpisodeAdapter.EpisodeViewHolder viewHolder;
    public final Episode item;
    public final int position;
    /** The row this stream pick is for (viewHolder), under the name the link dialogs read. */
    public final EpisodeAdapter.EpisodeViewHolder holder;

    public QualityDialogListener(EpisodeAdapter.EpisodeViewHolder episodeHolder, Episode episode, int i) {
        this.viewHolder = episodeHolder;
        this.holder = episodeHolder;
        this.item = episode;
        this.position = i;
    }

    @Override
    public final void onSuccess(ArrayList<QualityItem> arrayList, boolean z) {
        QualityItem o;
        int i = this.position;

        if (z) {
            if (arrayList != null) {
                // Labels are built in list order, so the index the dialog reports matches the
                // QualityItem at that index in the list passed to CastOrPlayerClickListener.
                CharSequence[] qualities = new CharSequence[arrayList.size()];
                for (int j = 0; j < arrayList.size(); j++) {
                    qualities[j] = arrayList.get(j).quality;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(
                        this.viewHolder.adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.viewHolder.adapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(qualities, new CastOrPlayerClickListener(this, this.item, arrayList, i));
                builder.show();
            } else {
                // A null list when a choice is requested shows a plain "NULL" toast, and nothing
                // plays.
                Toast.makeText(this.viewHolder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            CastSession castSession = CastContext.getSharedInstance(this.viewHolder.adapter.context).getSessionManager().getCurrentCastSession();
            EpisodeAdapter.EpisodeViewHolder episodeHolder = this.viewHolder;
            Episode episode = this.item;
            // With no session, or a session that is not connected, playback stays local; a
            // connected session goes to the cast call below.
            if (castSession == null || !castSession.isConnected()) {
                AppSettings appSettings = episodeHolder.adapter.configProvider;
                // Only the value 1 shows the chooser; any other value plays the first quality
                // directly.
                if (appSettings.getSettings().getEnablePlayerChooser() == 1) {
                    Dialog dialog = new Dialog(episodeHolder.adapter.context);
                    WindowManager.LayoutParams attributes = Dialogs.newLayoutParams(
                            Dialogs.setUp(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
                    attributes.copyFrom(dialog.getWindow().getAttributes());
                    // Bottom gravity with full width and height lays the chooser over the whole
                    // screen, anchored to the bottom edge.
                    attributes.gravity = Gravity.BOTTOM;
                    attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                    // Each of the four player rows gets its own listener holding this listener,
                    // the resolved list, the episode and the dialog; the third row's listener also
                    // takes the position.
                    linearLayout.setOnClickListener(new CopyLinkListener(this, arrayList, episode, dialog));
                    linearLayout2.setOnClickListener(new ShareLinkListener(this, arrayList, episode, dialog));
                    linearLayout4.setOnClickListener(new LinkActionListener(this, arrayList, episode, dialog));
                    linearLayout3.setOnClickListener(new DialogActionClickListener(this, episode, i, arrayList, dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(attributes);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new SimpleDismissListener(dialog, 2));
                    dialog.show();
                    dialog.getWindow().setAttributes(attributes);
                    // Returning here keeps the direct-play code below from also running once the
                    // chooser is shown.
                    return;
                }
                // The first quality's url is used, so an empty or null list throws here.
                o = arrayList.get(0);
                String str = o.url;
                // position also indexes the episode's videos: position 2 plays with the episode's
                // third EpisodeFile, and a position past the end throws IndexOutOfBoundsException.
                episodeHolder.handleEpisodeClick(i, str, episode, (EpisodeFile) episode.getVideos().get(i));
                return;
            }
            // Casting reads the first resolved quality, like direct local playback.
            episodeHolder.showCastQueueMenu(episode, castSession, arrayList.get(0).url);
        }
    }

    @Override
    public final void onError() {
        // A resolution failure shows a plain "Error" toast, and nothing is retried.
        Toast.makeText(this.viewHolder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
