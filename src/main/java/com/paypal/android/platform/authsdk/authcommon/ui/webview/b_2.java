/*
 * Dispatches LiveData updates for a second set of screens, using the same stored target c and
 * branch selector b to decide the casts in onChanged. The branches handle a paged season list for
 * the player, a media item that fills the trailer preview screen and a paged genre list. Branch 0
 * and any value of b above 3 hand off to static helpers.
 */
package com.paypal.android.platform.authsdk.authcommon.ui.webview;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.payment2.DialogUtils;
import app.payment2.SpacingDecoration;
import app.payment2.ViewUtils;

import androidx.paging.PagedList;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import com.quavera.latinotv.ui.trailer.TrailerPreviewActivity;
import com.paypal.pyplcheckout.ui.feature.addcard.view.fragment.PYPLAddCardFragment;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardNavigation;

import app.ui.category.GenresAnimatedItemSelectedListener;

public final class b_2 implements Observer {

    public final Object c;
    /**
     * Chooses the branch; any value above 3 falls to the add-card case, so the target passed with
     * it must be a PYPLAddCardFragment.
     */
    public final int b;

    public b_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Object obj2 = this.c;
        switch (this.b) {
            case 0:
                WebViewFragment.n((WebViewFragment) obj2, (Boolean) obj);
                return;
            case 1:
                PagedList items = (PagedList) obj;
                EasyPlexMainPlayer.SeasonSelectionListener.SeasonSubscriber subscriber = (EasyPlexMainPlayer.SeasonSelectionListener.SeasonSubscriber) obj2;
                // Null leaves the RecyclerView's layout manager and data unchanged, but the
                // adapter is attached either way.
                if (items != null) {
                    subscriber.outer.player.binding.seasonsRecyclerView.setLayoutManager(new LinearLayoutManager(subscriber.outer.player, LinearLayoutManager.HORIZONTAL, false));
                    subscriber.outer.player.binding.seasonsRecyclerView.addItemDecoration(new SpacingDecoration(1, ViewUtils.dpToPx(subscriber.outer.player, 0)));
                    subscriber.outer.player.seasonAdapter.submitList(items);
                }
                subscriber.outer.player.binding.seasonsRecyclerView.setAdapter(subscriber.outer.player.seasonAdapter);
                return;
            case 2:
                Media media = (Media) obj;
                TrailerPreviewActivity trailerPreviewActivity = (TrailerPreviewActivity) obj2;

                // Trailer source order: the setting "All" always calls playTrailerFromUrl with
                // both the id and the URL. "Youtube" needs a non-empty trailer id and passes true.
                // Otherwise a non-empty URL is played with false, and with neither a no-trailer
                // dialog is shown. For example, "Youtube" with an empty id but a URL present falls
                // through and plays the URL.
                if (trailerPreviewActivity.settings.getSettings().getTrailerPlayer().equals("All")) {
                    trailerPreviewActivity.playTrailerFromUrl(media.getTrailerId(), media.getName(), media.getBackdropPath(), media.getTrailerUrl());
                } else if (trailerPreviewActivity.settings.getSettings().getTrailerPlayer().equals("Youtube") && media.getTrailerId() != null && !media.getTrailerId().isEmpty()) {
                    trailerPreviewActivity.playTrailer(media.getTrailerId(), media.getTitle(), media.getBackdropPath(), true);
                } else if (media.getTrailerUrl() != null && !media.getTrailerUrl().isEmpty()) {
                    trailerPreviewActivity.playTrailer(media.getTrailerUrl(), media.getTitle(), media.getBackdropPath(), false);
                } else {
                    DialogUtils.showNoTrailerDialog(trailerPreviewActivity);
                }

                // The details below are filled in on every path, including when no trailer is
                // available.
                trailerPreviewActivity.loadPoster(media.getPosterPath());
                trailerPreviewActivity.binding.titleText.setText(media.getTitle());
                trailerPreviewActivity.setGenres(media.getGenres());

                trailerPreviewActivity.binding.overviewText.setText(media.getOverview());
                ViewUtils.styleView(trailerPreviewActivity, trailerPreviewActivity.binding.headerView, null);
                ViewUtils.styleButton(trailerPreviewActivity, trailerPreviewActivity.binding.actionButton);

                trailerPreviewActivity.showMediaType(media);
                return;
            case 3:
                PagedList genreItems = (PagedList) obj;
                ((GenresAnimatedItemSelectedListener) obj2).host.adapter.submitList(genreItems);
                return;
            default:
                PYPLAddCardFragment.n((PYPLAddCardFragment) obj2, (AddCardNavigation) obj);
                return;
        }
    }
}
