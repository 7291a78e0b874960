/*
 * Adapts LiveData updates for several screens: the kind given at construction picks a branch, and
 * target must be the object that branch casts to. Kinds 0 and 1 pass the cast value straight to a
 * static method on a view, kind 2 loads a list into a series screen's horizontal RecyclerView, and
 * kind 3 hands a PagedList to the listener's host. Every other kind, negatives included, treats
 * the value as a Media and fills the movie details screen: it binds views, loads images with
 * Glide, and starts RxJava requests that run on the IO scheduler and report on the main thread.
 * The two private fields carry state across calls so that repeated Media updates don't stack
 * observers or scroll listeners.
 */
package app.observers;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.paging.PagedList;

import app.details.DispatchObserver3;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import certification.CertificationClickListener;

import com.applovin.impl.h20;
import com.applovin.impl.sdk.ad.r_2;
import com.criteo.publisher.l0_2;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Download;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.model.certifications.Certification;
import com.quavera.latinotv.data.model.genres.Genre;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;
import com.quavera.latinotv.ui.viewmodels.LoginViewModel;
import com.quavera.latinotv.ui.viewmodels.MovieDetailViewModel;
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton;
import com.paypal.pyplcheckout.ui.feature.home.customviews.j0_2;

import app.handlers2.ActionClickListener3;

import app.settings.listeners.MultiActionClickListener;
import app.settings.listeners.SettingsOptionClickListener;

import app.ads.MediaButtonClickListener;
import app.ads.MediaClickListener;

import app.ui.category.GenresItemSelectedListener;

import java.text.ParseException;
import java.util.List;

import transformations.ImageTransformation;

import com.bumptech.glide.request.RequestOptions;

import app.payment2.ViewUtils;
import app.payment2.ImageRequest;
import app.payment2.ImageRequestBuilder;
import app.payment2.SpacingDecoration;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import app.episode.dialogs.MediaItemClickListener;
import app.episode.dialogs.MediaAdapter;
import app.episode.dialogs.MediaActionClickListener;

import app.player.ui.MediaObserver;

import ui.actions.ViewClickHandler;

import network.HttpClientFactory;

import observers.ConsumerObserver;

import schedulers.IoScheduler;
import io.reactivex.rxjava3.core.Scheduler;
import mainthread.MainScheduler;
import downloads.DownloadTrack;
import repository.AdManager;
import repository.MediaRepository;

import movieactions.DetailsClickListener;
import movieactions.DetailsScrollListener;
import movieactions.ExtrasObserver;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class DetailsObserver implements Observer {

    /**
     * Fixed at construction and read on every change; any value outside 0 to 3 goes to the Media
     * branch.
     */
    public final int kind;
    /**
     * Cast on every change to the type the chosen branch needs, so a mismatched target throws
     * ClassCastException.
     */
    public final Object target;
    /**
     * Created on the first Media update and then reused, so mediaResult gets this observer once
     * per DetailsObserver however many Media values arrive.
     */
    private DispatchObserver3 mediaResultObserver;
    /**
     * The scroll listener attached last, kept so the next Media update can detach it before
     * attaching a new one; null until the first update.
     */
    private DetailsScrollListener scrollListener;

    public DetailsObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                // Target and value are both cast before the call, so a value that is not a String
                // throws ClassCastException.
                PayPalConversionRateInfoView.e((PayPalConversionRateInfoView) this.target, (String) obj);
                return;
            case 1:
                PayPalContinueButton.d((PayPalContinueButton) this.target, (Boolean) obj);
                return;
            case 2:
                DownloadTrack downloadTrack = (DownloadTrack) obj;
                SerieDetailsActivity activity = (SerieDetailsActivity) this.target;
                MediaAdapter adapter = activity.adapter;
                // The adapter takes its whole item list from the emitted DownloadTrack, and
                // notifyDataSetChanged redraws every row because no per-item changes are reported.
                adapter.items = downloadTrack.getItems();
                adapter.notifyDataSetChanged();
                if (!activity.isVerified) {
                    activity.finishAffinity();
                }
                activity.binding.recyclerView.setAdapter(activity.adapter);
                activity.binding.recyclerView.setHasFixedSize(true);
                activity.binding.recyclerView.setNestedScrollingEnabled(false);
                // Orientation 0 is horizontal and false keeps the normal order, so the items
                // scroll sideways from the start.
                activity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, 0, false));
                activity.binding.recyclerView.addItemDecoration(new SpacingDecoration(1, ViewUtils.dpToPx(activity, 0)));
                // a stored value equal to the default closes the app
                if (activity.preferences.getString(HttpClientFactory.getKey(), HttpClientFactory.getDefaultValue()).equals(HttpClientFactory.getDefaultValue())) {
                    activity.finishAffinity();
                }
                // The count is read after the new items were set: zero shows the empty view, and
                // any other count hides it.
                if (activity.adapter.getItemCount() == 0) {
                    activity.binding.emptyView.setVisibility(View.VISIBLE);
                    return;
                } else {
                    activity.binding.emptyView.setVisibility(View.GONE);
                    return;
                }
            case 3:
                GenresItemSelectedListener listener = (GenresItemSelectedListener) this.target;
                PagedList logTag = (PagedList) obj;
                // Kind 3 passes the page list on unchanged to the receiver held by the listener's
                // host.
                listener.host.tagReceiver.receive(logTag);
                return;
            default:
                // In the default branch the value must be a Media and the target a
                // MovieDetailsActivity.
                Media media = (Media) obj;
                MovieDetailsActivity activity2 = (MovieDetailsActivity) this.target;
                // The download record is built from the Media's id, external id, poster and title,
                // with an empty string as the last argument.
                activity2.download = new Download(media.getId(), media.getExternalId(), media.getPosterPath(), media.getTitle(), "");
                // Each pass overwrites genreName, so only the last genre's name remains; an empty
                // genre list leaves the earlier value in place.
                for (Genre genre : media.getGenres()) {
                    activity2.genreName = genre.getName();
                }
                String url = media.getBackdrop();
                ImageRequestBuilder builder = (ImageRequestBuilder) com.bumptech.glide.Glide.with(activity2.getApplicationContext());
                // The backdrop is center-cropped, shows a color placeholder while loading and
                // cross-fades in; AUTOMATIC lets Glide choose which forms to keep in its disk
                // cache.
                ImageRequest request = builder.asDrawable().load(url).centerCrop().placeholder(R.color.fragment_content_detail_overlay_end);
                DiskCacheStrategy cropTransform = DiskCacheStrategy.AUTOMATIC;
                request.diskCacheStrategy(cropTransform).transition(DrawableTransitionOptions.withCrossFade()).into(activity2.binding.backdropImage);
                // With blur set to 1, a blurred request also targets backdropImage and a plain
                // copy goes into foregroundImage; Glide keeps one request per target, so the later
                // into() on backdropImage replaces the earlier one.
                if (activity2.settings.getSettings().getBlurBackground() == 1) {
                    com.bumptech.glide.RequestBuilder<Drawable> requestBlur = com.bumptech.glide.Glide.with(activity2).load(url);
                    ImageTransformation transformation = new ImageTransformation(5, 2);
                    requestBlur.apply(RequestOptions.bitmapTransform(transformation)).into(activity2.binding.backdropImage);
                    ImageRequestBuilder imageRequestBuilder2 = (ImageRequestBuilder) com.bumptech.glide.Glide.with(activity2.getApplicationContext());
                    imageRequestBuilder2.asDrawable().load(url).centerCrop().placeholder(R.color.fragment_content_detail_overlay_end).diskCacheStrategy(cropTransform).transition(DrawableTransitionOptions.withCrossFade()).into(activity2.binding.foregroundImage);
                }
                String s1 = media.getTitle();
                activity2.binding.titleText.setText(s1);
                // A release date that fails to parse is only logged, and the rest of the screen
                // still binds.
                try {
                    activity2.setReleaseYear(media.getReleaseDate());
                } catch (ParseException exception) {
                    exception.printStackTrace();
                }
                String overview = media.getOverview();
                activity2.binding.overviewText.setText(overview);
                // As with genreName above, genreText ends up showing only the last genre.
                for (Genre genre2 : media.getGenres()) {
                    activity2.binding.genreText.setText(genre2.getName());
                }
                if (!activity2.isAdsEnabled) {
                    activity2.finishAffinity();
                }
                activity2.binding.backButton.setOnClickListener(new SettingsOptionClickListener(activity2, 5));
                String movieId = media.getId();
                MovieDetailViewModel movieDetailViewModel = activity2.movieDetailViewModel;
                // Integer.parseInt throws NumberFormatException for a non-numeric id such as
                // "tt123", which stops this method before the rest of the screen binds.
                int parsedMovieId = Integer.parseInt(movieId);
                String apiKey = movieDetailViewModel.settingsManager.getSettings().apiKey;
                Observable<DownloadTrack> mediaRequest = movieDetailViewModel.repository.api.getMediaRelated(parsedMovieId, apiKey);
                Scheduler scheduler = IoScheduler.DEFAULT;
                ConsumerObserver mediaObserver = new ConsumerObserver<>(new com.applovin.impl.sdk.ad.j_2(movieDetailViewModel.mediaResult, 2), new h20(movieDetailViewModel, 4));
                // The request runs on the IO scheduler and delivers on the main thread; the
                // ConsumerObserver is added to the view model's CompositeDisposable, so disposing
                // that container cancels the request.
                mediaRequest.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(mediaObserver);
                movieDetailViewModel.compositeDisposable.add(mediaObserver);
                // This guard keeps mediaResult from gaining a new observer on every Media update.
                if (mediaResultObserver == null) {
                    mediaResultObserver = new DispatchObserver3(activity2, 4);
                    activity2.movieDetailViewModel.mediaResult.observe(activity2, mediaResultObserver);
                }
                // The cast list comes from the Media itself unless the cast provider setting names
                // the external source; in that case credits are fetched by external id, and with
                // no external id nothing is bound.
                if (activity2.settings.getSettings().getCastProvider() == null || !activity2.settings.getSettings().getCastProvider().equals("IMDB")) {
                    activity2.playbackHelper.setItems(media.getCast());
                    activity2.binding.castRecycler.setAdapter(activity2.playbackHelper);
                } else if (media.getExternalId() != null) {
                    MovieDetailViewModel imdbViewModel = activity2.movieDetailViewModel;
                    int parseInt = Integer.parseInt(media.getExternalId());
                    AdManager adManager = imdbViewModel.repository;
                    ConsumerObserver imdbObserver = new ConsumerObserver<>(new com.applovin.impl.sdk.ad.k_2(imdbViewModel.imdbResult, 3), new h20(imdbViewModel, 4));
                    adManager.imdbApi.getMovieCredits(parseInt, adManager.settingsManager.getSettings().getImdbKey()).subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(imdbObserver);
                    imdbViewModel.compositeDisposable.add(imdbObserver);
                    activity2.movieDetailViewModel.imdbResult.observe(activity2, new MediaObserver(activity2, 1));
                }
                float rating = media.getVoteAverage();
                // The rating bar gets half the vote average, so a vote average of 7.4 shows as
                // 3.7.
                activity2.binding.ratingBar.setRating(rating / 2.0F);
                String views = media.getViews();
                // Views arrive as a string: "1500" parses to 1500 before formatting, and
                // non-numeric text throws NumberFormatException.
                Integer valueOf = Integer.valueOf(Integer.parseInt(views));
                activity2.binding.viewsText.setText(activity2.getString(R.string.views) + ViewUtils.formatNumber(valueOf));
                List<Certification> certifications = media.getCertifications();
                // A null or an empty list hides all three certification views.
                if (certifications == null || certifications.isEmpty()) {
                    activity2.binding.certificationLayout.setVisibility(View.GONE);
                    activity2.binding.certificationDivider.setVisibility(View.GONE);
                    activity2.binding.certificationText.setVisibility(View.GONE);
                } else {
                    StringBuilder sb = new StringBuilder();
                    // Only the first certification is shown, with the country code and label
                    // joined without a separator, so "US" and "PG-13" give "USPG-13".
                    Certification certification = certifications.get(0);
                    StringBuilder append = sb.append(certification.getCountryCode());
                    append.append(certification.getLabel());
                    activity2.binding.certificationText.setText(append);
                    activity2.binding.certificationText.setVisibility(View.VISIBLE);
                    activity2.binding.certificationLayout.setVisibility(View.VISIBLE);
                    activity2.binding.certificationText.setOnClickListener(new CertificationClickListener(3, activity2, certification));
                }
                activity2.loadWatchStatus(media.getId());
                activity2.binding.infoButton.setOnClickListener(new ViewClickHandler(5, activity2, media));
                activity2.binding.ratingText.setText(String.valueOf(media.getVoteAverage()));
                activity2.binding.premiumLayout.setVisibility(media.getPremium() == 1 ? View.VISIBLE : View.GONE);
                activity2.binding.shareButton.setOnClickListener(new MediaItemClickListener(activity2, media, 2));
                // With extras enabled, related media is requested again on the alternate IO
                // scheduler and handled by ExtrasObserver; with extras disabled, the related
                // section is hidden.
                if (activity2.settings.getSettings().getEnableExtras() == 1) {
                    MediaRepository extrasRepository = activity2.movieRepository;
                    int extrasId = Integer.parseInt(media.getId());
                    String extrasKey = activity2.settings.getSettings().apiKey;
                    extrasRepository.api.getMediaRelated(extrasId, extrasKey).subscribeOn(IoScheduler.ALTERNATE).observeOn(MainScheduler.mainThread()).subscribe(new ExtrasObserver(activity2));
                } else {
                    activity2.binding.relatedLayout.setVisibility(View.GONE);
                }
                // When r_2.b returns anything but 1, ads are loaded and shown into this binding;
                // when it returns 1, the banner, ad and native containers are all hidden.
                if (r_2.b(activity2.apiConfig) != 1) {
                    ViewUtils.loadAds(activity2.settings, activity2, activity2.applovinInterstitialAd);
                    ViewUtils.showAds(activity2.settings, activity2, activity2.binding, null, null, null, null);
                } else {
                    activity2.binding.bannerAdContainer.setVisibility(View.GONE);
                    activity2.binding.adContainer.setVisibility(View.GONE);
                    activity2.binding.nativeAdContainer.setVisibility(View.GONE);
                }
                if (media.getPremium() == 1) {
                    activity2.binding.premiumLayout.setVisibility(View.VISIBLE);
                } else {
                    activity2.binding.premiumLayout.setVisibility(View.GONE);
                }
                // The previous listener is detached first, so only one DetailsScrollListener per
                // DetailsObserver stays on the scroll view's tree observer.
                if (scrollListener != null) {
                    activity2.binding.scrollView.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
                }
                scrollListener = new DetailsScrollListener(activity2, media);
                activity2.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
                ViewUtils.configureViews(activity2, activity2.binding.headerView, activity2.binding.headerLayout);
                // A disabled download only swaps the icon; the click listener below is attached
                // either way.
                if (activity2.settings.getSettings().getDownloadEnabled() == 0) {
                    activity2.binding.downloadIcon.setImageResource(R.drawable.ic_notavailable);
                }
                activity2.binding.downloadButton.setOnClickListener(new MediaClickListener(activity2, media, 3));
                activity2.binding.mediaActionButton.setOnClickListener(new MediaActionClickListener(activity2, media, 1));
                activity2.binding.playButton.setOnClickListener(new MediaButtonClickListener(2, activity2, media));
                activity2.binding.favoriteButton.setOnClickListener(new MultiActionClickListener(4, activity2, media));
                activity2.binding.trailerButton.setOnClickListener(new app.ads.MultiActionClickListener(4, activity2, media));
                activity2.binding.reportButton.setOnClickListener(new ActionClickListener3(3, activity2, media));
                // The local favorite table is used when online favorites are off or there is no
                // access token, and that DAO lookup runs on the calling thread.
                if (activity2.settings.getSettings().getOnlineFavorites() != 1 || activity2.configStore.getAuth().getAccessToken() == null) {
                    MediaRepository adManager2 = activity2.movieRepository;
                    int parseInt2 = Integer.parseInt(media.getId());
                    if (adManager2.mediaDao.isFavorite(parseInt2)) {
                        activity2.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
                    } else {
                        activity2.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
                    }
                } else {
                    LoginViewModel loginViewModel = activity2.loginViewModel;
                    String id = media.getId();
                    ConsumerObserver statusObserver = new ConsumerObserver<>(new com.applovin.impl.sdk.ad.t_2(loginViewModel.favoriteStatus, 4), new l0_2(loginViewModel));
                    loginViewModel.authRepository.api.isMovieFavorite(id).subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(statusObserver);
                    loginViewModel.compositeDisposable.add(statusObserver);
                    // removeObservers drops every favoriteStatus observer owned by this activity
                    // before the new one is added, so a status update is handled once and not once
                    // per earlier Media.
                    activity2.loginViewModel.favoriteStatus.removeObservers(activity2);
                    activity2.loginViewModel.favoriteStatus.observe(activity2, new j0_2(activity2, 3));
                }
                // main_account decides whether the account id or the profile id is used for the
                // resume lookup.
                boolean mainAccount = activity2.preferences.getBoolean("main_account", false);
                // When resume is disabled, the resume button keeps whatever visibility it already
                // had.
                if (activity2.settings.getSettings().getResumeDisabled() != 1) {
                    MediaRepository adManager3 = activity2.movieRepository;
                    int mediaId = Integer.parseInt(media.getId());
                    int id2 = mainAccount ? activity2.apiConfig.getAccount().getId() : activity2.apiConfig.getProfile().getId();
                    // The repository reads main_account from its own preferences to choose between
                    // the account and profile queries; both reads default to false.
                    if (adManager3.preferences.getBoolean("main_account", false) ? adManager3.resumeDao.hasAccountResume(mediaId, id2) : adManager3.resumeDao.hasProfileResume(mediaId, id2)) {
                        activity2.binding.resumeButton.setVisibility(View.VISIBLE);
                        activity2.binding.resumeButton.setOnClickListener(new com.paypal.android.platform.authsdk.splitlogin.ui.a_2(activity2, 2));
                    } else {
                        activity2.binding.resumeButton.setVisibility(View.GONE);
                    }
                }
                activity2.binding.extraButton.setOnClickListener(new DetailsClickListener(activity2, media));
                activity2.binding.commentsTitle.setOnClickListener(new details.CommentsClickListener(activity2, media));
                if (activity2.binding != null) {
                    // A task is posted to the main looper to run 200 ms later.
                    new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.h_2(activity2, 6), 200L);
                    return;
                }
                return;
        }
    }
}
