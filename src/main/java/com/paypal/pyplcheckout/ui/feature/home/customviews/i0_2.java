/*
 * Implements a lifecycle Observer whose reaction depends on b. 0 forwards a Boolean to a
 * ShippingView handler, 1 loads a media link's links into a player's quality adapter, and any
 * other value submits a paged list to a category adapter.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;

import app.ads.SubtitleAdapter;

import app.ui.category.FilterSelectionListener;

import java.util.List;

import androidx.paging.PagedList;

import links.MediaLink;

import settings.AppSettings;

public final class i0_2 implements Observer {
    public final int b;
    public final Object c;

    public i0_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        Object target = this.c;
        switch (this.b) {
            case 0:
                ShippingView.f((ShippingView) target, (Boolean) obj);
                return;
            case 1: {
                MediaLink mediaLink = (MediaLink) obj;
                int flag = EasyPlexMainPlayer.FLAG_NONE;
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                // The emitted MediaLink supplies the new item list. The adapter's items, context
                // and settings are replaced before it is told the data changed.
                List<MediaLink> links = mediaLink.getLinks();
                SubtitleAdapter adapter = player.qualityAdapter;
                EasyPlexMainPlayer activityRef = player.activityRef;
                AppSettings appSettings = player.settings;
                Context applicationContext = player.getApplicationContext();
                adapter.items = links;
                adapter.context = player;
                adapter.settings = appSettings;
                adapter.notifyDataSetChanged();
                adapter.player = activityRef;
                // The same adapter instance just filled is attached to the subtitleList in the
                // player's binding.
                player.playerBinding.subtitleList.setAdapter(player.qualityAdapter);
                return;
            }
            default: {
                // Covers 2, every larger value and negatives; the paged list goes to the adapter
                // held by the target's parent.
                PagedList holder = (PagedList) obj;
                ((FilterSelectionListener) target).parent.adapter.submit(holder);
                return;
            }
        }
    }
}
