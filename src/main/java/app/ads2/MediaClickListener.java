/*
 * Takes the URL of the first quality item in a source list, hands it to a player helper chosen by
 * mode, and then hides the dialog. Mode 0 reads the owner as a stream quality callback and the
 * extra object as a download track, and calls openInDefaultPlayer with the track's first episode.
 * Any other mode reads the owner as a profile item holder and the extra object as a Media. It
 * calls openInWebPlayer with the first episode of the media's first season and the adapter's
 * settings.
 */
package app.ads2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.ArrayList;

import app.episode.dialogs.ProfileAdapter;
import episodes.Episode;
import video.resolver.VideoResolver;
import sources.SourceGroup;
import settings.SettingsManager;
import quality.QualityItem;
import downloads.DownloadTrack;
import app.payment2.ViewUtils;

public final class MediaClickListener implements View.OnClickListener {
    public final int mode;
    public final VideoResolver.Listener list_owner;
    /**
     * Both modes read only element 0, so the list must be non-empty and later items are ignored.
     */
    public final ArrayList list;
    public final Object dialog_holder;
    public final Dialog dialog;

    public MediaClickListener(VideoResolver.Listener owner, ArrayList list, Object o, Dialog dialog, int mode) {
        this.mode = mode;
        this.list_owner = owner;
        this.list = list;
        this.dialog_holder = o;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                StreamQualityCallback qualityCallback = (StreamQualityCallback) this.list_owner;
                DownloadTrack downloadTrack = (DownloadTrack) this.dialog_holder;
                Dialog dialog = this.dialog;
                ArrayList mediaSource = this.list;

                HistoryPresenter.HistoryHolder.HistoryItemClickListener parent = qualityCallback.parent;
                Context context = parent.holder.presenter.context;
                String url = ((QualityItem) mediaSource.get(0)).url;
                SettingsManager settings = parent.holder.presenter.settings;
                ViewUtils.openInDefaultPlayer(context, url, (Episode) downloadTrack.getGroups().get(0));
                dialog.hide();
                break;
            }
            default: {
                // Extract the necessary variables from the member variables
                ProfileAdapter.ProfileViewHolder.ProfileItemHolder itemHolder = (ProfileAdapter.ProfileViewHolder.ProfileItemHolder) this.list_owner;
                Media media = (Media) this.dialog_holder;
                ArrayList sources = this.list;

                ProfileAdapter.ProfileViewHolder profileHolder = itemHolder.holder;
                String url = ((QualityItem) sources.get(0)).url;
                // The media needs at least one season holding at least one episode; an empty list
                // makes get(0) throw before the dialog hides.
                Episode episode = (Episode) ((SourceGroup) media.getSeasons().get(0)).getEpisodes().get(0);
                ViewUtils.openInWebPlayer(profileHolder.adapter.context, url, episode, profileHolder.adapter.settings);
                this.dialog.hide();
                break;
            }
        }
    }
}
