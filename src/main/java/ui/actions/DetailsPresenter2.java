package ui.actions;

import links.MediaLink;

/**
 * Resolver callback of a resolvable link row when the download choices are enabled
 * (ActionClickListener, download options 1). It behaves as {@link StreamListener}.
 */
public final class DetailsPresenter2 extends StreamListener {

    public DetailsPresenter2(LinkAdapter.LinkViewHolder holder, MediaLink link) {
        super(holder, link);
    }
}
