/*
 * Click handler for a quality-choice dialog that launches the url of the first link in the list
 * and then hides the dialog. For kind 0 the payload is an Episode reached through StreamChooser2;
 * for any other kind it is a Media reached through CastQualityCallback2. The listener object
 * serves only to reach the owning presenter's context.
 */
package app.handlers2;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.ArrayList;

import app.ads2.CastQualityCallback2;
import app.payment2.ViewUtils;
import episodes.Episode;
import links.MediaLink;
import quality.QualityItem;
import video.resolver.VideoResolver;

public final class LinkClickListener implements View.OnClickListener {

    public final VideoResolver.Listener adapterHolder;
    /**
     * Only the QualityItem at index 0 is read, so an empty list fails on click.
     */
    public final ArrayList links;
    /**
     * Holds an Episode for kind 0 and a Media otherwise; the cast in onClick fails if kind and
     * payload disagree.
     */
    public final Object payload;
    public final Dialog dialog;
    public final int kind;

    public LinkClickListener(VideoResolver.Listener adapterHolder, ArrayList links, Object payload, Dialog dialog, int kind)
    {
        this.kind = kind;

        // Both branches assign the same fields, so kind matters only in onClick.
        switch (kind)
        {
            case 0:
                this.adapterHolder = adapterHolder;
                this.links = links;
                this.payload = payload;
                this.dialog = dialog;
                break;
            default:
                this.adapterHolder = adapterHolder;
                this.links = links;
                this.payload = payload;
                this.dialog = dialog;
                break;
        }
    }

    @Override
    public final void onClick(View v)
    {
        switch (this.kind)
        {
            case 0:
                DetailsPresenter2.DetailsViewHolder holder = ((StreamChooser2) this.adapterHolder).holder;
                var context = holder.owner.context;
                var link = ((QualityItem) this.links.get(0)).url;
                var settings = holder.owner.appSettings;
                var episode = (Episode) this.payload;

                // launchEpisode receives the presenter's context, the chosen url and the episode.
                ViewUtils.launchEpisode(context, link, episode);
                this.dialog.hide();
                return;
            default:
                var holderCl = ((CastQualityCallback2) this.adapterHolder).linkCallback;
                var cntxt = holderCl.parent.owner.context;
                var lk = ((QualityItem) this.links.get(0)).url;
                var hst = holderCl.parent.owner.appSettings;
                var item = (Media) this.payload;
                // The Media's first video is read here, so a Media with an empty videos list
                // throws before launchMedia is reached.
                MediaLink mediaLink = (MediaLink) item.getVideos().get(0);
                ViewUtils.launchMedia(cntxt, lk, item);
                this.dialog.hide();
                return;
        }
    }
}
