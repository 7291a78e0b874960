/*
 * One click listener class serves four dialog buttons, and the integer type fixed at construction
 * picks its action. Type 0 plays a history item's first media link in the app. Type 1 opens a link
 * string through ViewUtils.openLink. Type 2 hands the first quality URL of a list to
 * ViewUtils.playInVlc, with the first episode of the first source group. Any other value builds a
 * VIEW intent for an external video player package. The four untyped fields hold different kinds
 * of object for each type, so the casts in onClick only hold if the constructor that set type also
 * set matching objects. Every branch ends by hiding the dialog.
 */
package app.ads2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;

import java.util.ArrayList;

import app.ads2.HistoryPresenter.HistoryHolder;
import app.ads2.HistoryPresenter.HistoryHolder.HistoryItemOwner;
import app.episode.dialogs.ProfileAdapter;
import app.episode.dialogs.ProfileAdapter.ProfileViewHolder.ProfileSelectCallback;
import app.payment2.ViewUtils;
import holders.ContextHolder;
import intents.MarketLauncher;
import launcher.IntentLauncher;
import posters.Poster;
import quality.QualityItem;
import links.MediaLink;

public final class ActionClickListener3 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; the two typed constructors fix it to 1 or 2, and the general
     * constructor takes any value.
     */
    public final int type;
    /**
     * Its runtime class depends on type: HistoryItemOwner for 0, ProfileViewHolder for 1,
     * ProfileSelectCallback for 2 and ContextHolder for any other value.
     */
    public final Object owner;
    /**
     * A Media for types 0 to 2, and the URL String for the default branch.
     */
    public final Object media;
    /**
     * A History for 0, the link String for 1, an ArrayList of QualityItem for 2 and a Poster
     * otherwise.
     */
    public final Object data;
    public final Dialog dialog;

    public ActionClickListener3(Object owner, Object media, Object data, Dialog dialog, int type) {
        this.type = type;
        this.owner = owner;
        this.media = media;
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                HistoryItemOwner historyItemOwner = (HistoryItemOwner) this.owner;
                Media media = (Media) this.media;
                // Type 0 always uses the first link, which matches the link index 0 passed to
                // playMedia below.
                String url = media.getLinks().get(0).getUrl();
                HistoryHolder.playMedia(historyItemOwner.historyHolder, media, 0, (History) this.data, url);
                dialog.hide();
                return;
            }
            case 1: {
                ViewUtils.openLink(((ProfileAdapter.ProfileViewHolder) this.owner).adapter.context, (String) this.data, (Media) this.media);
                dialog.hide();
                return;
            }
            case 2: {
                ProfileAdapter.ProfileViewHolder profileHolder = ((ProfileSelectCallback) this.owner).profileHolder;
                // Only the first quality entry and the first episode of the first source group are
                // used.
                ViewUtils.playInVlc(profileHolder.adapter.context, ((QualityItem) ((ArrayList) this.data).get(0)).url,
                        ((Media) this.media).getSourceGroups().get(0).getEpisodes().get(0), profileHolder.adapter.settings);
                dialog.hide();
                return;
            }
            default: {
                Context context = ((ContextHolder) this.owner).context;
                Intent intent = new Intent("android.intent.action.VIEW");
                // configureIntent receives the URL, the intent, a video MIME type and the target
                // package; the title extra is read from the shared static ViewUtils.currentTitle,
                // not from this listener's fields.
                IntentLauncher.configureIntent((String) this.media, intent, "video/*", "com.mxtech.videoplayer.ad");
                intent.putExtra("title", ViewUtils.currentTitle);
                intent.putExtra("poster", ((Poster) this.data).posterUrl);
                intent.putExtra("secure_uri", true);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // If no activity handles the intent, a second VIEW intent is passed to
                    // MarketLauncher.openMarket with a store details URI for the same package.
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    MarketLauncher.openMarket("market://details?id=com.mxtech.videoplayer.ad", marketIntent, context, marketIntent);
                }
                dialog.hide();
                return;
            }
        }
    }

    /**
     * Fixes type to 2, which matches the casts that branch makes on owner, data and media.
     */
    public ActionClickListener3(ProfileSelectCallback owner, ArrayList data, Media media, Dialog dialog) {
        this.type = 2;
        this.owner = owner;
        this.data = data;
        this.media = media;
        this.dialog = dialog;
    }

    /**
     * Fixes type to 1, so onClick reads data as the link string and owner as a ProfileViewHolder.
     */
    public ActionClickListener3(ProfileAdapter.ProfileViewHolder owner, String data, Media media, MediaLink link, Dialog dialog) {
        this.type = 1;
        this.owner = owner;
        this.data = data;
        this.media = media;
        this.dialog = dialog;
    }
}
