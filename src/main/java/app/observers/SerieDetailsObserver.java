/*
 * Fills a series details screen when a Media value arrives (kind 4); other kinds forward values to
 * PayPal checkout views or to a genre listener. For kind 4 it copies the media into
 * SerieDetailsActivity fields, loads the poster with Glide and fills the text, rating,
 * certification, views and badge widgets. It also starts several RxJava requests whose results
 * land in view-model LiveData that other observers render, and wires click listeners, ads, scroll
 * colouring, favourite and history state. Two instance fields let repeated emissions reuse one
 * serieData observer and swap out the previous scroll listener.
 */
package app.observers;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import androidx.paging.PagedList;

import app.details.ActionClickListener;
import app.ui.category.GenresItemSelectedListener;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.applovin.impl.sdk.ad.r_2;
import com.applovin.impl.sdk.ad.t_2;
import com.criteo.publisher.l0_2;
import com.ironsource.sdk.controller.a0_2;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.local.entity.Series;
import com.quavera.latinotv.data.model.certifications.Certification;
import com.quavera.latinotv.data.model.genres.Genre;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;
import com.quavera.latinotv.ui.streaming.StreamingObserver;
import com.quavera.latinotv.ui.viewmodels.LoginViewModel;
import com.quavera.latinotv.ui.viewmodels.SerieDetailViewModel;
import com.paypal.pyplcheckout.domain.userprofile.model.UserState;
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCompoundHeaderView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView;
import com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews.PayPalProfileHeaderView;

import app.handlers2.CertificationClickListener;
import app.handlers2.DetailsActionClickListener;
import app.handlers2.HistoryObserver;
import app.handlers2.ActionClickListener2;
import app.handlers2.ScrollColorListener;
import app.handlers2.ReportClickListener;
import app.handlers2.SerieDetailsItemSelectedListener;
import app.handlers2.ReviewDialogClickListener;
import listeners.RelatedObserver;
import listeners.NavigationClickListener;

import java.text.ParseException;
import java.util.Iterator;
import java.util.List;

import databinding.SerieDetailsBinding;

import com.bumptech.glide.request.RequestOptions;

import app.payment2.ViewUtils;
import app.payment2.ImageRequest;
import app.payment2.ImageRequestBuilder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import observers.ConsumerObserver;

import io.reactivex.rxjava3.core.Scheduler;

import schedulers.IoScheduler;

import mainthread.MainScheduler;

import repository.AdManager;

import downloads.DownloadTrack;

import credits.CreditsResponse;

import result.ResultResponse;

import transformations.ImageTransformation;

public final class SerieDetailsObserver implements Observer {
    public final Object target;
    public final int kind;
    /**
     * Created on the first kind-4 emission and then kept, so later emissions do not register a
     * second observer on serieData.
     */
    private DetailsObserver serieDataObserver;
    /**
     * Last scroll listener added to the view tree, kept so the next emission can remove it before
     * adding its replacement.
     */
    private ScrollColorListener scrollListener;

    public SerieDetailsObserver(Object value, int kind) {
        this.target = value;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        Object host = this.target;
        switch (kind) {
            case 0: {
                PayPalConversionRateInfoView.d((PayPalConversionRateInfoView) host, (String) value);
                break;
            }
            case 1: {
                PayPalCompoundHeaderView.e((PayPalCompoundHeaderView) host, (Boolean) value);
                break;
            }
            case 2: {
                AvailablePpBalanceView.g((AvailablePpBalanceView) host, (Boolean) value);
                break;
            }
            case 3: {
                PayPalProfileHeaderView.a((PayPalProfileHeaderView) host, (UserState) value);
                break;
            }
            case 4: {
                Media media = (Media) value;
                SerieDetailsActivity activity = (SerieDetailsActivity) host;
                // Both id arguments of Series receive the same media id.
                activity.series = new Series(media.getId(), media.getId(), media.getPosterPath(), media.getName());
                activity.media = media;
                activity.extras = media.getExtras();
                String posterPath = media.getPosterPath();
                // Loads the poster into backdropImage with centre crop, a colour placeholder and a
                // cross-fade. The cast requires Glide.with to return an ImageRequestBuilder.
                ImageRequest request = ((ImageRequestBuilder) com.bumptech.glide.Glide.with(activity.getApplicationContext())).asDrawable().load(posterPath).centerCrop()
                        .placeholder(R.color.fragment_content_detail_overlay_end);
                // The same AUTOMATIC strategy is reused for the posterImage load below.
                DiskCacheStrategy cacheStrategy = DiskCacheStrategy.AUTOMATIC;
                request.diskCacheStrategy(cacheStrategy).transition(DrawableTransitionOptions.withCrossFade()).into(activity.binding.backdropImage);
                // Backdrop mode 1 reloads the backdrop through ImageTransformation(5, 2) and also
                // loads the same poster into posterImage; other modes leave posterImage untouched.
                if (activity.settingsManager.getSettings().getBackdropMode() == 1) {
                    com.bumptech.glide.RequestBuilder<Drawable> transformedRequest = com.bumptech.glide.Glide.with(activity).load(posterPath);
                    ImageTransformation transformation = new ImageTransformation(5, 2);
                    transformedRequest.apply(RequestOptions.bitmapTransform(transformation)).into(activity.binding.backdropImage);
                    ((ImageRequestBuilder) com.bumptech.glide.Glide.with(activity.getApplicationContext())).asDrawable().load(posterPath).centerCrop()
                            .placeholder(R.color.fragment_content_detail_overlay_end).diskCacheStrategy(cacheStrategy).transition(DrawableTransitionOptions.withCrossFade()).into(activity.binding.posterImage);
                }

                String name = media.getName();
                activity.binding.titleText.setText(name);
                // Season widgets are touched only when seasons exist; a null or empty list leaves
                // them as they were. The selection listener is attached after setSelection(0).
                if (media.getSeasons() != null && !media.getSeasons().isEmpty()) {
                    activity.binding.seasonsCountText.setText("Seasons: " + media.getSeasons().size());
                    activity.binding.seasonsSpinner.setItem(media.getSeasons());
                    activity.binding.seasonsSpinner.setSelection(0);
                    activity.binding.seasonsSpinner.setOnItemSelectedListener(new SerieDetailsItemSelectedListener(activity, media));
                }

                // A ParseException from the date is printed and the rest of the screen still
                // fills.
                try {
                    activity.displayReleaseDate(media.getReleaseDate());
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                String overview = media.getOverview();
                activity.binding.overviewText.setText(overview);
                // getGenres must not return null, since both loops below iterate it without a
                // check.
                List<Genre> genres = media.getGenres();
                for (Genre genre : genres) {
                    activity.binding.genresText.setText(genre.getName());
                }

                Iterator<Genre> iterator = genres.iterator();
                while (iterator.hasNext()) {
                    activity.genreName = iterator.next().getName();
                }

                // Every click listener set in this branch replaces the one from the previous
                // emission, so clicks act on the latest media.
                activity.binding.navigationButton.setOnClickListener(new NavigationClickListener(activity, 0));
                float rating = media.getVoteAverage();
                activity.binding.ratingText.setText(String.valueOf(rating));
                // Vote average drives the text as is and the bar at half scale: an average of 7.4
                // shows as "7.4" and sets the bar to 3.7.
                activity.binding.ratingBar.setRating(rating / 2.0F);
                List<Certification> certifications = media.getCertifications();
                // Only the first certification is shown, as the country code followed directly by
                // the label with no separator. With none, the container, icon and text are all
                // hidden.
                if (certifications != null && !certifications.isEmpty()) {
                    StringBuilder builder = new StringBuilder();
                    Certification certification = certifications.get(0);
                    StringBuilder label = builder.append(certification.getCountryCode())
                            .append(certification.getCertificationLabel());
                    activity.binding.certificationText.setText(label);
                    activity.binding.certificationText.setVisibility(View.VISIBLE);
                    activity.binding.certificationContainer.setVisibility(View.VISIBLE);
                    activity.binding.certificationText.setOnClickListener(new CertificationClickListener(activity, certification, 0));
                } else {
                    activity.binding.certificationContainer.setVisibility(View.GONE);
                    activity.binding.certificationIcon.setVisibility(View.GONE);
                    activity.binding.certificationText.setVisibility(View.GONE);
                }

                String views = media.getViews();
                // Integer.parseInt throws NumberFormatException for a null or non-numeric views
                // string, which would abort the rest of this branch.
                activity.binding.viewsText.setText(activity.getString(R.string.views)
                        + ViewUtils.formatViews(Integer.valueOf(Integer.parseInt(views))));
                // The media id must also parse as an int; it is parsed again at each later use.
                int serieId = Integer.parseInt(media.getId());
                SerieDetailViewModel viewModel = activity.serieDetailViewModel;
                String accessToken = viewModel.tokenManager.getToken().accessToken;
                Observable<DownloadTrack> serieRequest = viewModel.adManager.requestsApi.getSeriesRelated(serieId, accessToken);
                Scheduler background = IoScheduler.BACKGROUND;
                // The request runs on IoScheduler.BACKGROUND and its results are observed on the
                // Android main thread.
                Observable scheduledRequest = serieRequest.subscribeOn(background).observeOn(AndroidSchedulers.mainThread());
                MutableLiveData<DownloadTrack> serieData = viewModel.serieData;
                com.applovin.impl.sdk.ad.j_2 onSerieData = new com.applovin.impl.sdk.ad.j_2(serieData, 2);
                a0_2 onSerieError = new a0_2(viewModel, 6);
                // The ConsumerObserver pairs a j_2 built over serieData with an a0_2 built over
                // the view model, and is kept in the view model's disposables after subscribing.
                ConsumerObserver serieObserver = new ConsumerObserver<>(onSerieData, onSerieError);
                scheduledRequest.subscribe(serieObserver);
                viewModel.disposables.add(serieObserver);
                // serieData is observed with the activity as lifecycle owner, once per
                // SerieDetailsObserver instance; later emissions only start the request again.
                if (serieDataObserver == null) {
                    serieDataObserver = new DetailsObserver(activity, 2);
                    activity.serieDetailViewModel.serieData.observe(activity, serieDataObserver);
                }
                // A null data source would throw NullPointerException here. With IMDB, credits are
                // fetched only when an external id exists, and each such emission registers one
                // more StreamingObserver of kind 1 on externalDetails. Any other source calls
                // loadByKey with the media's source key.
                if (activity.settingsManager.getSettings().getDataSource().equals("IMDB")) {
                    if (media.getExternalId() != null) {
                        SerieDetailViewModel detailViewModel = activity.serieDetailViewModel;
                        // The external id must parse as an int, and the request uses the external
                        // API key from the settings.
                        int externalId = Integer.parseInt(media.getExternalId());
                        AdManager adManager = detailViewModel.adManager;
                        Observable externalRequest = adManager.externalApi.getTvCredits(externalId,
                                adManager.settingsManager.getSettings().getExternalApiKey()).subscribeOn(background)
                                .observeOn(AndroidSchedulers.mainThread());
                        MutableLiveData<CreditsResponse> externalDetails = detailViewModel.externalDetails;
                        com.applovin.impl.sdk.ad.k_2 onExternalDetails = new com.applovin.impl.sdk.ad.k_2(externalDetails, 3);
                        a0_2 onExternalError = new a0_2(detailViewModel, 6);
                        ConsumerObserver externalObserver = new ConsumerObserver<>(onExternalDetails, onExternalError);
                        externalRequest.subscribe(externalObserver);
                        detailViewModel.disposables.add(externalObserver);
                        activity.serieDetailViewModel.externalDetails.observe(activity, new StreamingObserver(activity, 1));
                    }
                } else {
                    activity.streamingViewModel.loadByKey(media.getSourceKey());
                }

                float voteAverage = media.getVoteAverage();
                activity.binding.voteAverageText.setText(String.valueOf(voteAverage));
                // Only a featured value of exactly 1 shows the badge; 0, 2 or anything else hides
                // it.
                if (media.getFeatured() == 1) {
                    activity.binding.featuredBadge.setVisibility(View.VISIBLE);
                } else {
                    activity.binding.featuredBadge.setVisibility(View.GONE);
                }

                activity.binding.reviewButton.setOnClickListener(new ReviewDialogClickListener(0, activity, media));
                activity.binding.secondaryActionButton.setOnClickListener(new ActionClickListener2(activity, media, 0));
                // Related series are fetched on IoScheduler.SECONDARY and handed to
                // RelatedObserver on the main thread; any showRelated value other than 1 hides the
                // section.
                if (activity.settingsManager.getSettings().getShowRelated() == 1) {
                    AdManager relatedManager = activity.adManager;
                    int relatedId = Integer.parseInt(media.getId());
                    // This request uses the settings' apiToken, while the request above uses the
                    // token manager's access token.
                    String apiToken = activity.settingsManager.getSettings().apiToken;
                    relatedManager.requestsApi.getSeriesRelated(relatedId, apiToken).subscribeOn(IoScheduler.SECONDARY)
                            .observeOn(MainScheduler.mainThread()).subscribe(new RelatedObserver(activity));
                } else {
                    activity.binding.relatedSection.setVisibility(View.GONE);
                }

                // Any value from r_2.b other than 1 initializes and shows ads; a value of 1 hides
                // all four ad containers.
                if (r_2.b(activity.userStateManager) != 1) {
                    ViewUtils.initializeAds(activity.settingsManager, activity, activity.adHolder);
                    ViewUtils.showAds(activity.settingsManager, activity, null, activity.binding, null, null, null);
                } else {
                    activity.binding.adBannerContainer.setVisibility(View.GONE);
                    activity.binding.adNativeContainer.setVisibility(View.GONE);
                    activity.binding.adRectangleContainer.setVisibility(View.GONE);
                    activity.binding.adInlineContainer.setVisibility(View.GONE);
                }

                // Removing the previous listener first keeps a single scroll listener from this
                // observer on the view tree across repeated emissions.
                if (scrollListener != null) {
                    activity.binding.scrollView.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
                }
                scrollListener = new ScrollColorListener(activity, media);
                activity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
                SerieDetailsBinding binding = activity.binding;
                ViewUtils.setupToolbar(activity, binding.toolbar, binding.appBarLayout);
                activity.binding.reportButton.setOnClickListener(new ReportClickListener(0, activity, media));
                activity.binding.detailsActionButton.setOnClickListener(new DetailsActionClickListener(1, activity, media));
                // Favorite state is read locally unless favorites sync is on and the user is signed in
                if (activity.settingsManager.getSettings().getSyncFavorites() != 1 || activity.authManager.getAuthInfo().getAccessToken() == null) {
                    // Local path: the favourites store is queried by the int id and the icon is
                    // set right away.
                    AdManager favoritesManager = activity.adManager;
                    int favoriteId = Integer.parseInt(media.getId());
                    if (favoritesManager.favoritesStore.isFavorite(favoriteId)) {
                        activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                    } else {
                        activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                    }
                } else {
                    LoginViewModel loginViewModel = activity.loginViewModel;
                    String mediaId = media.getId();
                    // Remote path: the favourite lookup runs on the background scheduler and is
                    // observed on the main thread. Its consumer pair (t_2 over favoriteStatus,
                    // l0_2 over the login view model) is kept in that view model's disposables.
                    Observable favoriteRequest = loginViewModel.authRepository.api.isSeriesFavorite(mediaId).subscribeOn(background).observeOn(AndroidSchedulers.mainThread());
                    MutableLiveData<ResultResponse> favoriteStatus = loginViewModel.favoriteStatus;
                    t_2 onFavoriteStatus = new t_2(favoriteStatus, 4);
                    l0_2 onFavoriteError = new l0_2(loginViewModel);
                    ConsumerObserver favoriteObserver = new ConsumerObserver<>(onFavoriteStatus, onFavoriteError);
                    favoriteRequest.subscribe(favoriteObserver);
                    loginViewModel.disposables.add(favoriteObserver);
                    // All favoriteStatus observers owned by the activity are removed before a
                    // kind-4 SwitchingObserver is added, so repeated emissions leave exactly one.
                    activity.loginViewModel.favoriteStatus.removeObservers(activity);
                    activity.loginViewModel.favoriteStatus.observe(activity, new SwitchingObserver(activity, 4));
                }

                AdManager historyManager = activity.adManager;
                int historyId = Integer.parseInt(media.getId());
                // History for this id with the argument "1" is observed with the activity as
                // owner; nothing removes earlier HistoryObservers, so each emission adds one more.
                historyManager.historyStore.observeHistory(historyId, "1").observe(activity, new HistoryObserver(activity, media));
                activity.binding.actionButton.setOnClickListener(new ActionClickListener(activity, media, 1));
                activity.binding.extraActionButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.c_2(1,
                        activity, media));
                break;
            }
            default: {
                PagedList tagHolder = (PagedList) value;
                GenresItemSelectedListener listener = (GenresItemSelectedListener) host;
                // A null list reaches handleTag without a check.
                listener.owner.tagHandler.handleTag(tagHolder);
                break;
            }
        }

    }

}
