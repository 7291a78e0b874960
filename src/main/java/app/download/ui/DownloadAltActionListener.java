/*
 * Dispatches a click in a download or episode dialog on an action code, reading its untyped fields
 * as the code requires, then hides the dialog. Code 0 opens a download through the DownloadActions
 * holder. Any other code opens the first episode of the media's first source group at the first
 * quality's URL.
 */
package app.download.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.quavera.latinotv.data.local.entity.Download;
import com.quavera.latinotv.data.local.entity.Media;

import java.util.ArrayList;

import app.payment2.ViewUtils;
import app.episode.dialogs.ProfileAdapter;
import quality.QualityItem;
import episodes.Episode;
import sources.SourceGroup;

public final class DownloadAltActionListener implements View.OnClickListener {

    public final int action;

    public final Object target;

    /**
     * For code 0 this holds a Download; otherwise it holds a list whose first element is a
     * QualityItem.
     */
    public final Object arg;
    /**
     * For code 0 this holds the String passed along with the download; otherwise it holds a Media.
     */
    public final Object media;
    public final Dialog dialog;

    public DownloadAltActionListener(Object holder, Object download, Object name, Dialog dialog2, int action) {
        this.action = action;
        this.target = holder;
        this.arg = download;
        this.media = name;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                DownloadActions holder = (DownloadActions)target;
                holder.openDownload((Download) arg, (String) this.media);
                this.dialog.hide();
                break;
            }
            default: {
                // Each get(0) needs a non-empty list, or an IndexOutOfBoundsException stops the
                // click before the dialog is hidden.
                ProfileAdapter.ProfileViewHolder casterD = ((ProfileAdapter.ProfileViewHolder.OuterRef) this.target).holder;
                Context context = casterD.outer.context;
                String url = ((QualityItem) ((ArrayList<?>) this.arg).get(0)).url;
                Episode episode = (Episode) ((SourceGroup) ((Media) this.media).sourceGroups().get(0)).episodes().get(0);
                ViewUtils.openEpisode(context, url, episode);
                this.dialog.hide();
            }

        }

    }
}
