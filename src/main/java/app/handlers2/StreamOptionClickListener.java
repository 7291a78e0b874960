/*
 * Opens one quality option picked from a resolved list and hides the dialog, choosing by kind how
 * to open it. Kind 0 opens the URL as an episode stream with the StreamChooser2's presenter
 * context and settings. Any other kind opens it as a media item through the context reached from a
 * CastQualityCallback. In both cases the URL is taken from the QualityItem at index in items.
 */
package app.handlers2;

import android.app.Dialog;
import android.view.View;

import app.ads2.CastQualityCallback;
import app.payment2.ViewUtils;
import com.quavera.latinotv.data.local.entity.Media;
import episodes.Episode;
import java.util.ArrayList;
import quality.QualityItem;
import video.resolver.VideoResolver;

/**
 * Handles clicks for:
 * - case 0: StreamChooser2 episode stream selection
 * - other: CastQualityCallback media stream selection
 * Both: owner, list[int], selection, payload, handle
 */
public final class StreamOptionClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Declared as a VideoResolver.Listener but cast to StreamChooser2 or CastQualityCallback by
     * kind, so the owner must match the kind.
     */
    public final VideoResolver.Listener owner;
    public final ArrayList items;
    public final int index;
    /**
     * An Episode for kind 0 and a Media otherwise. The cast happens only at click time.
     */
    public final Object media;
    public final Dialog dialog;

    public StreamOptionClickListener(final VideoResolver.Listener owner, final ArrayList items,
                                     final int index, final Object media, final Dialog dialog,
                                     final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.items = items;
        this.index = index;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        // Elements must be QualityItem and index must lie within the list, or the click throws.
        final ArrayList list = items;
        final int idx = index;
        switch (kind) {
            case 0: {
                final StreamChooser2 sc = (StreamChooser2) owner;
                ViewUtils.openStream(
                        sc.viewHolder.presenter.context,
                        ((QualityItem) list.get(idx)).url,
                        (Episode) media,
                        sc.viewHolder.presenter.settings
                );
                dialog.hide();
                break;
            }
            default: {
                // The context is reached through cb.owner.holder.presenter, and every link in that
                // chain must be set.
                final CastQualityCallback cb = (CastQualityCallback) owner;
                ViewUtils.openMedia(
                        cb.owner.holder.presenter.context,
                        ((QualityItem) list.get(idx)).url,
                        (Media) media
                );
                dialog.hide();
                break;
            }
        }
    }
}
