/*
 * Routes a LiveData value to one of several screens by the kind given at construction, and casts
 * target and value to what that branch needs. Kinds 0, 2, 3 and 5 hand the cast pair to static
 * methods on views. Kind 4 sets a series screen's favorite flag and icon from a result status.
 * Kind 1 binds a streaming details screen from a Media and starts requests for related items and
 * favorite status; these run on the IO scheduler, report on the main thread and are kept in the
 * view models' CompositeDisposables. The class holds no state beyond its two final fields.
 */
package app.observers;

import android.view.View;

import androidx.lifecycle.Observer;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.applovin.impl.sdk.ad.r_2;
import com.applovin.impl.sdk.ad.t_2;
import com.criteo.publisher.l0_2;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.local.entity.Stream;
import com.quavera.latinotv.data.model.genres.Genre;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;
import com.quavera.latinotv.ui.streaming.StreamingetailsActivity;
import com.quavera.latinotv.ui.streaming.FavoriteClickListener;
import com.quavera.latinotv.ui.streaming.PlayClickListener;
import com.quavera.latinotv.ui.streaming.StreamingStateObserver;
import com.quavera.latinotv.ui.streaming.StreamingObserver;
import com.quavera.latinotv.ui.streaming.StreamingFavoriteClickListener;
import com.quavera.latinotv.ui.streaming.StreamingReportClickListener;
import com.quavera.latinotv.ui.viewmodels.LoginViewModel;
import com.quavera.latinotv.ui.viewmodels.StreamingDetailViewModel;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.data.model.pojo.ShippingMethods;
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView;
import com.paypal.pyplcheckout.ui.feature.shipping.view.PayPalShippingMethodsInfoView;

import app.ui.category.GenresItemSelectedListener;

import app.payment2.ViewUtils;
import app.payment2.ImageRequest;
import app.payment2.ImageRequestBuilder;

import androidx.paging.PagedList;

import repository.AdManager;

import schedulers.IoScheduler;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import downloads.DownloadTrack;
import result.ResultResponse;
import observers.ConsumerObserver;
import io.reactivex.rxjava3.core.Observable;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * One Observer type shared by unrelated screens. kind picks the branch, and target must be the
 * type that branch casts to, or onChanged throws ClassCastException. Any kind not listed,
 * negatives included, falls to the default branch, which expects a GenresItemSelectedListener and
 * a PagedList.
 */
public final class SwitchingObserver implements Observer {
    /**
     * Read on every change to pick the branch; it never changes after construction.
     */
    public final int kind;
    public final Object target;

    public SwitchingObserver(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                PayPalConversionRateInfoView.f((PayPalConversionRateInfoView) this.target, (String) obj);
                return;
            case 1:
                // Kind 1 fills the streaming details screen from one Media and starts the
                // follow-up requests. Each later Media repeats all of it, including new click
                // listeners and new subscriptions, and replaces the LiveData observers.
                Media media = (Media) obj;
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.target;
                // The Stream gets the Media's id in both of its first two places, then the
                // backdrop, name and poster, with an empty string last.
                streamingetailsActivity.stream = new Stream(media.getId(), media.getId(), media.getBackdrop(), media.getName(), media.getPosterPath(), "");
                String image = media.getBackdrop();
                ImageRequestBuilder imageRequestBuilder = (ImageRequestBuilder) com.bumptech.glide.Glide.with(streamingetailsActivity.getApplicationContext());
                ImageRequest loadRequestBuilder = imageRequestBuilder.asDrawable().load(image).centerCrop().placeholder(R.color.fragment_content_detail_overlay_end);
                DiskCacheStrategy cacheStrategy = DiskCacheStrategy.AUTOMATIC;
                // The backdrop is center-cropped, shows a color placeholder while loading and
                // cross-fades in, and AUTOMATIC leaves Glide to choose what it keeps in its disk
                // cache.
                loadRequestBuilder.diskCacheStrategy(cacheStrategy).transition(DrawableTransitionOptions.withCrossFade()).into(streamingetailsActivity.binding.backdropImage);
                String name = media.getName();
                streamingetailsActivity.binding.titleText.setText(name);
                String overview = media.getOverview();
                streamingetailsActivity.binding.overviewText.setText(overview);
                // Both genreText and genreName end with the last genre in the list; an empty list
                // leaves both unchanged.
                for (Genre genre : media.getGenres()) {
                    streamingetailsActivity.binding.genreText.setText(genre.getName());
                    streamingetailsActivity.genreName = genre.getName();
                }
                if (!streamingetailsActivity.isVerified) {
                    // finishAffinity finishes this activity and the activities below it in the
                    // same task; the same flag is checked again after the views count is bound.
                    streamingetailsActivity.finishAffinity();
                }
                streamingetailsActivity.binding.backButton.setOnClickListener(new com.facebook.login.widget.d_2(streamingetailsActivity, 1));
                // A non-numeric id throws NumberFormatException here, before any request starts or
                // any button gets a listener.
                int parseInt = Integer.parseInt(media.getId());
                StreamingDetailViewModel streamingDetailViewModel = streamingetailsActivity.viewModel;
                String apiKey = streamingDetailViewModel.settingsManager.getSettings().apiKey;
                Observable<DownloadTrack> request = streamingDetailViewModel.repository.api.getStreamingRelated(parseInt, apiKey);
                Scheduler scheduler = IoScheduler.DEFAULT;
                Observable<DownloadTrack> scheduled = request.subscribeOn(scheduler);
                ConsumerObserver mediaObserver = new ConsumerObserver<>(new com.applovin.impl.sdk.ad.j_2(streamingDetailViewModel.mediaResult, 2), new com.amazon.aps.ads.b_2(streamingDetailViewModel, 4));
                scheduled.observeOn(AndroidSchedulers.mainThread()).subscribe(mediaObserver);
                // The related-items request runs on IO and delivers on the main thread, and it is
                // added to compositeDisposable so that disposing the container cancels it.
                streamingDetailViewModel.compositeDisposable.add(mediaObserver);
                // LiveData allows many observers per owner, so without this call each Media value
                // would add another StreamingObserver to mediaResult.
                streamingetailsActivity.viewModel.mediaResult.removeObservers(streamingetailsActivity);
                streamingetailsActivity.viewModel.mediaResult.observe(streamingetailsActivity, new StreamingObserver(streamingetailsActivity, 0));
                String views = media.getViews();
                // Views text such as "2300" parses to 2300 before formatting, and non-numeric text
                // throws NumberFormatException.
                Integer valueOf = Integer.valueOf(Integer.parseInt(views));
                streamingetailsActivity.binding.viewsText.setText(streamingetailsActivity.getString(R.string.views) + ViewUtils.formatNumber(valueOf));
                if (!streamingetailsActivity.isVerified) {
                    streamingetailsActivity.finishAffinity();
                }
                streamingetailsActivity.binding.optionsButton.setOnClickListener(new StreamingFavoriteClickListener(streamingetailsActivity, media, 0));
                // When r_2.b does not return 1, ads are loaded and then shown, with this binding
                // passed in the fifth argument slot of showAds; when it returns 1, the banner, ad
                // and native containers are hidden.
                if (r_2.b(streamingetailsActivity.userSession) != 1) {
                    ViewUtils.loadAds(streamingetailsActivity.settings, streamingetailsActivity, streamingetailsActivity.applovinInterstitialAd);
                    ViewUtils.showAds(streamingetailsActivity.settings, streamingetailsActivity, null, null, null, streamingetailsActivity.binding, null);
                } else {
                    streamingetailsActivity.binding.bannerAdContainer.setVisibility(View.GONE);
                    streamingetailsActivity.binding.adContainer.setVisibility(View.GONE);
                    streamingetailsActivity.binding.nativeAdContainer.setVisibility(View.GONE);
                }
                int premium = media.getPremium();
                if (premium == 1) {
                    streamingetailsActivity.binding.premiumLayout.setVisibility(View.VISIBLE);
                } else {
                    streamingetailsActivity.binding.premiumLayout.setVisibility(View.GONE);
                }
                streamingetailsActivity.binding.reportButton.setOnClickListener(new StreamingReportClickListener(0, streamingetailsActivity, media));
                streamingetailsActivity.binding.favoriteButton.setOnClickListener(new FavoriteClickListener(streamingetailsActivity, media));
                // The local streamDao lookup is used when online favorites are off or no access
                // token exists; otherwise the server is asked, and StreamingStateObserver receives
                // the favoriteStatus result.
                if (streamingetailsActivity.settings.getSettings().getOnlineFavorites() != 1 || streamingetailsActivity.configStore.getAuth().getAccessToken() == null) {
                    AdManager adManager = streamingetailsActivity.repository;
                    int parseInt2 = Integer.parseInt(media.getId());
                    if (adManager.streamDao.isFavorite(parseInt2)) {
                        streamingetailsActivity.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
                    } else {
                        streamingetailsActivity.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
                    }
                } else {
                    LoginViewModel loginViewModel = streamingetailsActivity.loginViewModel;
                    String id = media.getId();
                    ConsumerObserver statusObserver = new ConsumerObserver<>(new t_2(loginViewModel.favoriteStatus, 4), new l0_2(loginViewModel));
                    loginViewModel.authRepository.api.isStreamingFavorite(id).subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(statusObserver);
                    loginViewModel.compositeDisposable.add(statusObserver);
                    streamingetailsActivity.loginViewModel.favoriteStatus.removeObservers(streamingetailsActivity);
                    streamingetailsActivity.loginViewModel.favoriteStatus.observe(streamingetailsActivity, new StreamingStateObserver(streamingetailsActivity, 0));
                }
                streamingetailsActivity.binding.playButton.setOnClickListener(new PlayClickListener(streamingetailsActivity, media));
                // The progress bar is hidden, and the content and play button are shown, only
                // after every view above has been bound.
                streamingetailsActivity.binding.progressBar.setVisibility(View.GONE);
                streamingetailsActivity.binding.contentLayout.setVisibility(View.VISIBLE);
                streamingetailsActivity.binding.playButton.setVisibility(View.VISIBLE);
                return;
            case 2:
                PayPalContinueButton.b((PayPalContinueButton) this.target, (Boolean) obj);
                return;
            case 3:
                AvailablePpBalanceView.a((AvailablePpBalanceView) this.target, (ContingencyEventsModel) obj);
                return;
            case 4:
                ResultResponse subscription = (ResultResponse) obj;
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.target;
                // A status of 1 sets the favorite flag and the in-favorite icon; any other status,
                // 0 included, clears the flag and shows the add icon.
                if (subscription.getStatus() == 1) {
                    serieDetailsActivity.isFavorite = true;
                    serieDetailsActivity.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    serieDetailsActivity.isFavorite = false;
                    serieDetailsActivity.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
                }
                return;
            case 5:
                // Target and value are cast before the call, so a value of another type throws
                // ClassCastException.
                PayPalShippingMethodsInfoView.b((PayPalShippingMethodsInfoView) this.target, (ShippingMethods) obj);
                return;
            default:
                ((GenresItemSelectedListener) this.target).host.tagReceiver.receive((PagedList) obj);
                return;
        }
    }
}
