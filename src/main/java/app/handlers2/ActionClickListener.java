/*
 * Click handler for a quality-choice dialog. It hands the url of the first link in the list to a
 * ViewUtils launcher and then hides the dialog. The int type decides which listener class, payload
 * class and launcher apply: 0 for an Episode through StreamChooser2, 1 for a Media through
 * CastQualityCallback2, and any other value for the first episode of a DownloadTrack through
 * QualityResultCallback. The listener is used only to reach the owning presenter's context and
 * settings.
 */
package app.handlers2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.quavera.latinotv.data.local.entity.Media;

import app.ads2.CastQualityCallback2;
import app.ads2.QualityResultCallback;
import app.payment2.ViewUtils;
import settings.AppSettings;
import episodes.Episode;
import links.MediaLink;
import downloads.DownloadTrack;
import quality.QualityItem;
import video.resolver.VideoResolver;

import java.util.ArrayList;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; every value other than 0 and 1 goes to the default branch.
     */
    public final int type;
    public final VideoResolver.Listener listener;
    /**
     * Raw list of QualityItem entries, of which only index 0 is read, so an empty list throws
     * IndexOutOfBoundsException on click.
     */
    public final ArrayList links;
    /**
     * Holds an Episode, a Media or a DownloadTrack depending on type; a payload that does not
     * match type fails with ClassCastException.
     */
    public final Object object;
    public final Dialog dialog;

    public ActionClickListener(VideoResolver.Listener listener, ArrayList links, Object object, Dialog dialog, int type)
    {
        this.type = type;
        this.listener = listener;
        this.links = links;
        this.object = object;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v)
    {
        switch (type)
        {
            case 0:
                DetailsPresenter2.DetailsViewHolder listener2 = ((StreamChooser2) this.listener).holder;
                Context context = listener2.owner.context;
                String link = ((QualityItem) this.links.get(0)).url;
                AppSettings settings = listener2.owner.appSettings;
                ViewUtils.startEpisode(context, link, (Episode) this.object);
                this.dialog.hide();
                return;
            case 1:
                var castCallback = ((CastQualityCallback2) this.listener).linkCallback;
                Context movieContext = castCallback.parent.owner.context;
                String movieLink = ((QualityItem) this.links.get(0)).url;
                AppSettings movieSettings = castCallback.parent.owner.appSettings;
                Media itemMov = (Media) this.object;
                // The Media's first video entry is passed along as well, so a Media with an empty
                // videos list throws here.
                ViewUtils.startMedia(movieContext, movieLink, itemMov, (MediaLink) itemMov.getVideos().get(0));
                this.dialog.hide();
                return;
            default:
                QualityResultCallback qualityListener = (QualityResultCallback) this.listener;
                // Only the first episode of the DownloadTrack is played, and unlike cases 0 and 1
                // this call also receives the owner's settings.
                ViewUtils.playEpisode(qualityListener.linkCallback.parent.owner.context, ((QualityItem) this.links.get(0)).url,
                        (Episode) ((DownloadTrack) this.object).getEpisodes().get(0), qualityListener.linkCallback.parent.owner.appSettings);
                this.dialog.hide();
                return;
        }
    }
}
