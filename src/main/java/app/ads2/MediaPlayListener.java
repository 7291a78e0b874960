/*
 * Starts streaming one link of a Media on click. position picks the quality URL from links, and
 * index picks the MediaLink from the media's own link list. Both go to ViewUtils.launchStream
 * before the dialog is hidden.
 */
package app.ads2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.ArrayList;

import app.payment2.ViewUtils;
import links.MediaLink;
import quality.QualityItem;
import app.ads2.HistoryPresenter.PresenterOwner.ResultObserver;
import settings.AppSettings;

public final class MediaPlayListener implements View.OnClickListener {
    public final CastQualityCallback owner;
    public final ArrayList links;
    public final int position;
    public final Media media;
    public final int index;
    public final Dialog dialog;

    public MediaPlayListener(CastQualityCallback owner, ArrayList links, int position, Media media, int index, Dialog dialog) {
        this.owner = owner;
        this.links = links;
        this.position = position;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ResultObserver obs = owner.owner;
        Context context = obs.owner.outer.context;
        String url = ((QualityItem) links.get(position)).url;
        AppSettings settings = obs.owner.outer.appSettings;
        // The two indices are independent: position 1 with index 0 streams the second quality of
        // the media's first link. Either one out of range throws before the dialog hides.
        ViewUtils.launchStream(context, url, media, (MediaLink) media.getLinks().get(index));
        dialog.hide();
    }
}
