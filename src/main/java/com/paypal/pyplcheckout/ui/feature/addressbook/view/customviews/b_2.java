/*
 * Sends each LiveData value to one target, chosen by the case index: the two shipping views get
 * address data, and the main player seeks to a saved resume position. A season row submits a page
 * of episodes, and the movie details screen updates its resume progress. Before seeking, the
 * player case checks that the resume's media id and device id match the current playback.
 */
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import androidx.lifecycle.Observer;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.ExoPlayer;
import com.quavera.latinotv.data.local.entity.Resume;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import com.paypal.pyplcheckout.data.model.pojo.ShippingAddress;
import com.paypal.pyplcheckout.ui.feature.home.customviews.ShippingView;

import animedetails.EpisodeAdapter;

import controller.PlayerController;

import androidx.paging.PagedList;

import app.player.ui.PlayerActivityBase;

import app.payment2.ViewUtils;

public final class b_2 implements Observer {
    public final int b;
    public final Object c;

    public b_2(Object o, int i) {
        b = i;
        c = o;
    }

    @Override
    public final void onChanged(Object o) {
        Object c = this.c;
        // Indexes 0 to 3 have their own case; any other index reaches the movie details case.
        switch (b) {
            case 0:
                PayPalNewShippingAddressHeaderView.a((PayPalNewShippingAddressHeaderView) c, (String) o);
                return;
            case 1:
                ShippingView.s((ShippingView) c, (ShippingAddress) o);
                return;
            case 2:
                {
                    // A null resume makes no seek, so playback stays where it is.
                    Resume resume = (Resume) o;
                    int flags = EasyPlexMainPlayer.FLAGS;
                    PlayerActivityBase activity = (EasyPlexMainPlayer) c;
                    activity.getClass();
                    // Seek to the saved position only when it belongs to this media and device
                    if (resume != null) {
                        // A resume without a media id, or one saved for other media or another
                        // device, restarts playback from 0.
                        if (resume.getMediaId() != null) {
                            if (resume.getMediaId().equals(((PlayerController) activity.getController()).getMediaId())
                                    && ViewUtils.getDeviceId(activity).equals(resume.getDeviceId())) {
                                // A negative stored position is treated as the start, so -1 seeks
                                // to 0.
                                if (resume.getPosition().intValue() < 0) {
                                    ((BasePlayer) activity.player).seekTo(0L);
                                } else {
                                    ExoPlayer exoPlayer = activity.player;
                                    // The int position is widened to long for seekTo, which takes
                                    // ExoPlayer's millisecond positions.
                                    long position = resume.getPosition().intValue();
                                    ((BasePlayer) exoPlayer).seekTo(position);
                                }
                            } else {
                                ((BasePlayer) activity.player).seekTo(0L);
                            }
                        } else {
                            ((BasePlayer) activity.player).seekTo(0L);
                        }
                    }
                    return;
                }
            case 3:
                {
                    // The page list goes to the adapter of the season holder's enclosing object,
                    // not to the holder itself.
                    PagedList value = (PagedList) o;
                    ((EpisodeAdapter.SeasonViewHolder) c).this$0.episodesAdapter.submitList(value);
                    return;
                }
            default:
                MovieDetailsActivity.updateResumeProgress((MovieDetailsActivity) c, (Resume) o);
                return;
        }
    }
}
