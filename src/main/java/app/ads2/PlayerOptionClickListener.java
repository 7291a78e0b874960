/*
 * Click handler for a player option in a stream-selection sheet: it opens the chosen quality link
 * in an external player through ViewUtils and then hides the sheet. The value field picks which
 * kind of owner callback and payload it was built for, so owner and data are cast to match it; a
 * value that does not fit the owner fails with ClassCastException. The quality link is always
 * taken from lists at position index.
 */
package app.ads2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.episode.dialogs.EpisodeListAdapter;
import app.episode.dialogs.QualitySelectListener;
import episodes.Episode;
import app.payment2.ViewUtils;
import quality.QualityItem;
import video.resolver.VideoResolver;
import settings.AppSettings;
import downloads.DownloadTrack;
import links.MediaLink;

public final class PlayerOptionClickListener implements View.OnClickListener {
    public final int value;
    public final ArrayList lists;
    public final VideoResolver.Listener owner;

    public final int index;
    public final Object data;
    public final Dialog dialog;
    /**
     * Argument names do not match their roles: buttons becomes owner, content becomes index,
     * adapter becomes dialog and onClick becomes value.
     */
    public PlayerOptionClickListener(VideoResolver.Listener buttons, ArrayList lists, int content, Object object, Dialog adapter, int onClick) {
        super();

        this.owner = buttons;
        this.lists = lists;
        this.index = content;
        this.data = object;
        this.dialog = adapter;
        this.value = onClick;
    }
    @Override
    public final void onClick(View mainView) {
        switch(value) {
            case 0: {
                // Case 0 expects a CastQualityCallback2 owner and a Media payload, and passes the
                // first element of media.getVideos() along with the link.
                CastQualityCallback2 callback = (CastQualityCallback2) owner;
                MovieResultObserver deferred = callback.owner;
                Context ctxs = deferred.this$1.this$0.context;
                String finalText = ((QualityItem) lists.get(index)).url;
                AppSettings appSettings = deferred.this$1.this$0.appSettings;
                Media media = (Media) data;
                ViewUtils.openMovieInVlc(ctxs, finalText, media, media.getVideos().get(0));
                dialog.hide();
                break;
            }
            case 1: {
                // Case 1 expects a QualityResultCallback owner and a DownloadTrack payload, and
                // passes its first episode together with the app settings.
                StreamDialogHolder holder = ((QualityResultCallback) owner).owner;
                ViewUtils.openEpisodeLinkWithSettings(holder.this$1.this$0.context, ((QualityItem) lists.get(index)).url,
                        (Episode) ((DownloadTrack) data).getEpisodes().get(0), holder.this$1.this$0.appSettings);
                dialog.hide();
                break;
            }
            default:
                // Any other value expects a QualitySelectListener owner and a LatestEpisodes
                // payload.
                QualitySelectListener selectListener = (QualitySelectListener) owner;
                EpisodeListAdapter.AdLoadHolder holder = selectListener.parent;
                Context context = holder.this$0.context;
                String text = ((QualityItem) lists.get(index)).url;
                AppSettings prefs = holder.this$0.appSettings;
                LatestEpisodes latestEpisodes = (LatestEpisodes) data;

                String finalText = text;
                ViewUtils.openLatestEpisode(context, finalText, latestEpisodes);
                dialog.hide();
                break;
        }
    }
}
