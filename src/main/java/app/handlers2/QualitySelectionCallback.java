/*
 * Receives the result of resolving an episode's video links and starts playback in one of three
 * ways. When the resolver reports several qualities (z true), their labels are listed in an alert
 * dialog, and the choice goes to StreamChoiceClickListener; a null list then only shows a toast.
 * With a single result and player type 1 from the app config, a player chooser dialog opens with a
 * listener per row. With any other type, the first stream plays with the episode's first file. The
 * mode value is passed along as the index to those listeners and to playEpisode.
 */
package app.handlers2;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.quavera.latinotv.R;
import com.quavera.latinotv.util.Dialogs;
import video.resolver.VideoResolver;
import quality.QualityItem;
import episodes.Episode;
import episodes.EpisodeFile;

import java.util.ArrayList;

public final class QualitySelectionCallback extends StreamChooser2 implements VideoResolver.Listener {
    public final Episode media;
    public final int mode;
    public final DetailsPresenter2.DetailsViewHolder owner;

    /**
     * The superclass also receives the view holder. The mode value is kept for the listeners built
     * later.
     */
    public QualitySelectionCallback(DetailsPresenter2.DetailsViewHolder detailsViewHolder, Episode episode, int i) {
        super(detailsViewHolder);
        this.owner = detailsViewHolder;
        this.media = episode;
        this.mode = i;
    }

    @Override // video.resolver.VideoResolver.Listener
    public final void onError() {
        // A resolver failure only shows a toast; no other stream is tried.
        Toast.makeText(this.owner.presenter.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override // video.resolver.VideoResolver.Listener
    public final void onSuccess(ArrayList<QualityItem> arrayList, boolean z) {
        int i = this.mode;
        Episode episode = this.media;
        DetailsPresenter2.DetailsViewHolder detailsViewHolder = this.owner;
        if (z) {
            if (arrayList != null) {
                // Labels are copied in list order, so a dialog position equals an index into
                // arrayList. For example, labels [720p, 1080p] map item 1 to the second url.
                CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
                for (int i2 = 0; i2 < arrayList.size(); i2++) {
                    charSequenceArr[i2] = arrayList.get(i2).label;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(detailsViewHolder.presenter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(detailsViewHolder.presenter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The choice listener receives this callback, the episode, the full list and mode,
                // so it can look up the url for the clicked position.
                builder.setItems(charSequenceArr, new StreamChoiceClickListener(this, episode, arrayList, i));
                builder.show();
            } else {
                Toast.makeText(detailsViewHolder.presenter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else if (detailsViewHolder.presenter.appConfig.getConfig().getPlayerType() == 1) {
            Dialog dialog = new Dialog(detailsViewHolder.presenter.context);
            WindowManager.LayoutParams params = Dialogs.newLayoutParams(Dialogs.setUp(dialog, Window.FEATURE_NO_TITLE,
                    R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
            params.copyFrom(dialog.getWindow().getAttributes());
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
            // The first three player rows use mode-0 listeners holding this callback, the streams
            // and the dialog. The built-in player row takes mode as its index.
            linearLayout.setOnClickListener(new ActionClickListener(this, arrayList, episode, dialog, 0));
            linearLayout2.setOnClickListener(new LinkClickListener(this, arrayList, episode, dialog, 0));
            linearLayout4.setOnClickListener(new AdRewardClickListener(this, arrayList, episode, dialog, 0));
            linearLayout3.setOnClickListener(new StreamOptionClickListener2(i, dialog, this, arrayList, episode));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            // The close button dismisses the chooser through DialogDismissAllListener with type 0.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissAllListener(dialog, 0));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else {
            // Direct play always takes the first stream url and the episode's first file. mode
            // only fills the index argument.
            detailsViewHolder.playEpisode(i, arrayList.get(0).url, episode, (EpisodeFile) episode.getFiles().get(0));
        }
    }
}
