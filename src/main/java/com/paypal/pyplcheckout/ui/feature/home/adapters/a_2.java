package com.paypal.pyplcheckout.ui.feature.home.adapters;

import android.view.View;

import java.util.ArrayList;

import app.ads.QualitySelectionListener;
import app.ads.SubtitleAdapter;
import links.MediaLink;
import quality.QualityItem;
import video.resolver.VideoResolver;

/**
 * Merged click listener (app code the shrinker placed here): kind picks the body.
 * <ul>
 *   <li>1: a row of the player's source list (app.ads.SubtitleAdapter): a link on a host that
 *   needs resolving goes through the video resolver first; any other link is played as it is.
 *   Either way QualitySelectionListener plays it (or offers its qualities).</li>
 * </ul>
 */
public final class a_2 implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;

    public a_2(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                SubtitleAdapter.SubtitleViewHolder holder = (SubtitleAdapter.SubtitleViewHolder) owner;
                MediaLink link = (MediaLink) item;
                QualitySelectionListener listener = new QualitySelectionListener(holder, link);
                if (link.getSupportedHosts() == 1) {
                    VideoResolver resolver = new VideoResolver(holder.adapter.context);
                    resolver.listener = listener;
                    resolver.resolve(link.getLink());
                } else {
                    ArrayList<QualityItem> direct = new ArrayList<>();
                    direct.add(new QualityItem(link.getServer(), link.getLink()));
                    listener.onSuccess(direct, false);
                }
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
