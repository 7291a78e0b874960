/*
 * Shared LiveData observer whose mode picks both the target type and the type of the emitted
 * value. Modes 1 and 2 pass a Boolean to static methods of PayPal views. Mode 3 leaves the
 * settings screen when a non-null UserAuthInfo arrives, mode 4 fills the trailer preview from a
 * Media, and mode 0 loads a DownloadTrack's items into DiscoverFragment's search adapter. Any
 * other mode hands a PagedList to a listener's host adapter. The Observer is raw, so a target or
 * value of the wrong type fails only at its cast.
 */
package com.quavera.latinotv.ui.search;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import settings.AppSettings;

import app.ui.category.GenresAnimatedItemSelectedListener;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.model.auth.UserAuthInfo;
import com.quavera.latinotv.ui.settings.SettingsActivity;
import com.quavera.latinotv.ui.splash.SplashActivity;
import com.quavera.latinotv.ui.trailer.TrailerPreviewActivity;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsInfoHeader;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;

import downloads.DownloadTrack;

import java.util.List;

import androidx.paging.PagedList;

import app.payment2.DialogUtils;
import app.payment2.ViewUtils;

public final class FragmentLiveDataObserver implements Observer {
    public final Object target;
    public FragmentLiveDataObserver(Object object, int n) {
        this.mode = n;
        this.target = object;
    }
    // selects which target this observer updates
    public final int mode;
    @Override
    public final void onChanged(Object object) {
        switch (this.mode) {
            case 1:
                PayPalBillingAgreementsInfoHeader billingAgreementsInfoHeader = (PayPalBillingAgreementsInfoHeader) this.target;
                PayPalBillingAgreementsInfoHeader.b(billingAgreementsInfoHeader, (Boolean) object);
                break;

            case 2:
                PayPalSnappingRecyclerView snappingRecyclerView = (PayPalSnappingRecyclerView) this.target;
                PayPalSnappingRecyclerView.f(snappingRecyclerView, (Boolean) object);
                break;

            case 3:
                int n = SettingsActivity.DEFAULT_INT;
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                UserAuthInfo anime = (UserAuthInfo) object;
                // Any non-null value is treated as an ended subscription: a message is shown, the
                // splash screen is started, and the settings screen is finished so it is dropped
                // from the back stack.
                if (anime != null) {
                    ViewUtils.showMessage(settingsActivity,"You Subscription has ended !");
                    settingsActivity.startActivity(new Intent(settingsActivity, SplashActivity.class));
                    settingsActivity.finish();
                }
                break;

            case 4:
                Media media = (Media) object;
                TrailerPreviewActivity trailerPreviewActivity = (TrailerPreviewActivity) this.target;
                // getTrailerType() must be non-null, since equals is called on it. "All" always
                // plays from the URL, with the preview path, name, backdrop and trailer URL.
                if (trailerPreviewActivity.settings.getSettings().getTrailerType().equals("All")) {
                    trailerPreviewActivity.playTrailerFromUrl(media.getPreviewPath(), media.getName(), media.getBackdropPath(), media.getTrailerUrl());
                }else if (trailerPreviewActivity.settings.getSettings().getTrailerType().equals("Youtube") && media.getPreviewPath() != null && !media.getPreviewPath().isEmpty()) {
                    trailerPreviewActivity.playTrailer(media.getPreviewPath(), media.getName(), media.getBackdropPath(), true);
                }else if (media.getTrailerUrl() != null && !media.getTrailerUrl().isEmpty()) {
                    trailerPreviewActivity.playTrailer(media.getTrailerUrl(), media.getName(), media.getBackdropPath(), false);
                }else {
                    DialogUtils.showNoTrailerDialog(trailerPreviewActivity);
                }
                // The poster, title, genres, overview, logo, background and media type are filled
                // whatever the trailer branch did, including when the dialog was shown.
                trailerPreviewActivity.loadPoster(media.getPosterPath());
                trailerPreviewActivity.binding.titleText.setText(media.getName());
                trailerPreviewActivity.setGenres(media.getGenres());
                trailerPreviewActivity.binding.overviewText.setText(media.getOverview());
                ViewUtils.loadLogo(trailerPreviewActivity, trailerPreviewActivity.binding.logoImage, null);
                ViewUtils.loadBackground(trailerPreviewActivity, trailerPreviewActivity.binding.backgroundImage);
                trailerPreviewActivity.showMediaType(media);
                break;

            case 0:
                DownloadTrack downloadTrack = (DownloadTrack) object;
                DiscoverFragment discoverFragment = (DiscoverFragment) this.target;
                SearchAdapter searchAdapter = discoverFragment.searchAdapter;
                List<Media> list = downloadTrack.getItems();
                FragmentActivity fragmentActivity = discoverFragment.requireActivity();
                AppSettings appSettings = discoverFragment.appSettings;
                // items, context and config are all assigned before notifyDataSetChanged, since
                // onBindViewHolder reads all three. A null item list simply shows zero rows.
                searchAdapter.items = list;
                searchAdapter.context = fragmentActivity;
                searchAdapter.config = appSettings;
                searchAdapter.notifyDataSetChanged();
                break;

            default:
                PagedList bgGallery = (PagedList) object;
                GenresAnimatedItemSelectedListener genreAnimatedItemSelectedListener = (GenresAnimatedItemSelectedListener) this.target;
                // When host has no adapter yet, the emitted list is dropped rather than kept for
                // later.
                if (genreAnimatedItemSelectedListener.host.getAdapter() != null) genreAnimatedItemSelectedListener.host.getAdapter().submitList(bgGallery);
        }
    }
}
