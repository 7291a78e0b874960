/*
 * Observes a value and acts on c according to b. 0 passes a contingency events model to a
 * ShippingView handler, and 1 refreshes a player's quality list from a media link. 2 submits a
 * paged list to a category adapter, and anything else updates a movie details screen's favorite
 * state from a result response. Each branch casts both c and the observed value, so they must be
 * registered together with the matching selector.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;

import app.ads.SubtitleAdapter;

import app.ui.category.FilterSelectionListener;

import result.ResultResponse;

import java.util.List;

import androidx.paging.PagedList;

import links.MediaLink;

import settings.AppSettings;

public final class j0_2 implements Observer {
    public final int b;
    public final Object c;

    public j0_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        Object target = this.c;
        switch (this.b) {
            case 0:
                ShippingView.v((ShippingView) target, (ContingencyEventsModel) obj);
                return;
            case 1: {
                MediaLink mediaLink = (MediaLink) obj;
                int flag = EasyPlexMainPlayer.FLAG_NONE;
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                // Items come from the emitted link's getLinks; context and settings are taken from
                // the player before notifyDataSetChanged is called.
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
                // Attaching the same adapter instance to subtitleList makes that list show the
                // items just loaded.
                player.playerBinding.subtitleList.setAdapter(player.qualityAdapter);
                return;
            }
            case 2: {
                // The paged list is handed to the adapter owned by the listener's parent.
                PagedList holder = (PagedList) obj;
                ((FilterSelectionListener) target).parent.adapter.submit(holder);
                return;
            }
            default: {
                // Selectors 3 and above, and negatives, reach here; target must be
                // MovieDetailsActivity and the value a ResultResponse.
                ResultResponse status = (ResultResponse) obj;
                int flag = MovieDetailsActivity.DEFAULT_FLAG;
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                // A status of 1 sets isSessionFlag true and shows the in-favorite icon. A status
                // of 0, or any other value, sets the flag false and shows the add_from_queue icon.
                if (status.getStatus() == 1) {
                    activity.isSessionFlag = true;
                    activity.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    activity.isSessionFlag = false;
                    activity.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
                }
                return;
            }
        }
    }
}
