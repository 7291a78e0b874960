/*
 * Sends each LiveData value to one of several screens, chosen by the index fixed at construction.
 * The targets are the address book view, the currency conversion view, a history row's resume
 * progress, the cast details screen and the home fragment's stored region. Each instance pairs one
 * target with one index. onChanged casts both the target and the value to the types that index
 * expects, so a mismatched pair fails with a ClassCastException on the first emission. Cases 0 and
 * 1 pass the value to static methods on the views, and the other cases do their work inline.
 */
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.impl.h00;
import com.applovin.impl.h20;
import com.applovin.impl.sdk.ad.k_2;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.model.credits.Cast;
import com.quavera.latinotv.data.local.entity.Resume;
import com.quavera.latinotv.ui.casts.CastDetailsActivity;
import com.quavera.latinotv.ui.viewmodels.MovieDetailViewModel;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCurrencyConversionView;

import java.util.List;
import java.util.Objects;

import databinding.HistoryItemBinding;

import app.details.DispatchObserver2;
import app.details.DispatchObserver3;

import functions.ViewModelFunction;

import app.ads2.HistoryPresenter;

import app.home.HomeFragment2;

import androidx.paging.PagedList;

import credits.CreditsResponse;

import observers.ConsumerObserver;

import repository.AdManager;

import app.region.RegionResponse;

import schedulers.IoScheduler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import app.payment2.SpacingDecoration;
import app.payment2.ViewUtils;

/**
 * Bundles a target and a case index so one Observer class can serve several unrelated callbacks.
 */
public final class a_2 implements Observer {
    /**
     * Case index read by onChanged; 0 to 3 pick a named case, and any other value falls through to
     * the region-response branch.
     */
    public final int b;
    /**
     * Object the value is delivered to; its runtime type must match what case b casts it to.
     */
    public final Object c;

    public a_2(Object o, int i) {
        b = i;
        c = o;
    }

    @Override
    public final void onChanged(Object o) {
        Object target = c;
        // b selects which of the bundled callbacks handles the value
        switch (b) {
            case 0:
                PayPalAddressBookInfoView.h((PayPalAddressBookInfoView) target, (List) o);
                return;
            case 1:
                PayPalCurrencyConversionView.h((PayPalCurrencyConversionView) target, (Boolean) o);
                return;
            case 2:
                {
                    // A null resume is allowed here: the check below sends it to the hide steps at
                    // the end of this case.
                    Resume resume = (Resume) o;
                    HistoryPresenter.HistoryHolder holder = (HistoryPresenter.HistoryHolder) target;
                    HistoryItemBinding binding = holder.binding;
                    // The progress bar is filled only when a position exists and the resume
                    // belongs to the signed-in user on this device. Otherwise the bar and the
                    // remaining time are hidden.
                    if (resume != null && resume.getPosition() != null) {
                        HistoryPresenter presenter = holder.this$0;
                        if (presenter.authManager.getUser().getId() != null
                                && presenter.authManager.getUser().getId().intValue() == resume.getUserId()
                                && resume.getDeviceId().equals(ViewUtils.getDeviceId(presenter.context))) {
                            // Percent played, as a double: position 1500 of duration 6000 gives
                            // 25.0, which is truncated to 25 for the bar.
                            double progress = resume.getPosition().intValue() * 100.0 / resume.getDuration().intValue();
                            binding.progressLayout.setVisibility(View.VISIBLE);
                            binding.progressBar.setProgress((int) progress);
                            // The remaining-time text comes from passing the resume and its
                            // duration to h00.b, then formatting the result with
                            // ViewUtils.formatTime.
                            String timeLeft = ViewUtils.formatTime(h00.b(resume, resume.getDuration()), true);
                            binding.timeRemaining.setText(timeLeft);
                            binding.timeRemaining.setVisibility(View.VISIBLE);
                            // Returning here skips the hide steps below, which would otherwise
                            // undo the visible state just set.
                            return;
                        }
                    }
                    // Reached for a null resume, a missing position, a null user id, or a resume
                    // from another user or device.
                    binding.progressLayout.setVisibility(View.GONE);
                    binding.timeRemaining.setVisibility(View.GONE);
                    return;
                }
            case 3:
                {
                    Cast cast = (Cast) o;
                    int flags = CastDetailsActivity.NO_FLAGS;
                    CastDetailsActivity activity = (CastDetailsActivity) target;
                    activity.getClass();
                    String name = cast.getName();
                    activity.binding.castName.setText(name);
                    ViewUtils.loadImage(activity, cast.getProfilePath(), activity.binding.castImage);
                    String details = cast.getDetails();
                    String biography = cast.getBiography();
                    int gender = cast.getGender();
                    activity.binding.castDetails.setText(details);
                    // Gender code 1 labels the person as Actress; every other code, including 0,
                    // labels them as Actor.
                    if (gender == 1) {
                        activity.binding.gender.setText("Actress");
                    } else {
                        activity.binding.gender.setText("Actor");
                    }
                    activity.binding.biography.setText(biography);
                    int castId = cast.getId();
                    // The cast recycler is set up as a horizontal list (orientation 0, not
                    // reversed) before the presenter is attached as its adapter.
                    activity.binding.castsRecycler.setHasFixedSize(true);
                    activity.binding.castsRecycler.setNestedScrollingEnabled(false);
                    activity.binding.castsRecycler.setLayoutManager(new LinearLayoutManager(activity, 0, false));
                    activity.binding.castsRecycler.addItemDecoration(new SpacingDecoration(1, ViewUtils.dpToPx(activity, 0)));
                    activity.binding.castsRecycler.setAdapter(activity.presenter);
                    // castId is set before the switchMap below is observed, so the mapped source
                    // has an id to load once the activity is active.
                    activity.viewModel.castId.setValue(String.valueOf(castId));
                    MovieDetailViewModel viewModel = activity.viewModel;
                    Transformations.switchMap(viewModel.castId, new ViewModelFunction(viewModel, 0)).observe(activity, new DispatchObserver2(activity, 4));
                    int id = cast.getId();
                    MovieDetailViewModel detailViewModel = activity.viewModel;
                    AdManager repository = detailViewModel.repository;
                    // Requests the person's external ids with the API key from stored settings,
                    // runs the call on the IO scheduler and delivers the result on the Android
                    // main thread.
                    Observable subscription = repository.apiService
                            .getPersonExternalIds(id, repository.settingsManager.getSettings().getApiKey())
                            .subscribeOn(IoScheduler.scheduler)
                            .observeOn(AndroidSchedulers.mainThread());
                    MutableLiveData<CreditsResponse> castMovies = detailViewModel.castMoviesResponse;
                    // castMoviesResponse is handed to the success callback below, so a null here
                    // fails at once with a NullPointerException instead of later inside the
                    // callback.
                    Objects.requireNonNull(castMovies);
                    k_2 onSuccess = new k_2(castMovies, 3);
                    h20 onError = new h20(detailViewModel, 4);
                    ConsumerObserver observer = new ConsumerObserver<>(onSuccess, onError);
                    subscription.subscribe(observer);
                    // Registering the observer in the view model's disposables lets the request be
                    // disposed together with the view model's other subscriptions.
                    detailViewModel.disposables.add(observer);
                    // The activity is the lifecycle owner, so results written to
                    // castMoviesResponse reach DispatchObserver3 only while the activity is
                    // active.
                    activity.viewModel.castMoviesResponse.observe(activity, new DispatchObserver3(activity, 3));
                    int views = cast.getViews();
                    // The label is the views string resource with the formatted count appended
                    // directly after it.
                    activity.binding.views.setText(activity.getString(R.string.views) + ViewUtils.formatNumber(Integer.valueOf(views)));
                    return;
                }
            default:
                {
                    // The response's status code is compared with cachedLocale parsed as an
                    // integer; a non-numeric cachedLocale makes parseInt throw a
                    // NumberFormatException.
                    RegionResponse response = (RegionResponse) o;
                    androidx.paging.PagedList.Config config = HomeFragment2.defaults;
                    HomeFragment2 fragment = (HomeFragment2) target;
                    fragment.getClass();
                    // Both branches write the same two entries: cachedRegion under the cachedToken
                    // key, and the response value under "brx".
                    if (response.getStatus().getCode().intValue() == Integer.parseInt(fragment.cachedLocale)) {
                        fragment.prefsEditor.putString(fragment.cachedToken, fragment.cachedRegion).apply();
                        fragment.prefsEditor.putString("brx", response.getValue()).apply();
                    } else {
                        fragment.prefsEditor.putString(fragment.cachedToken, fragment.cachedRegion).apply();
                        fragment.prefsEditor.putString("brx", response.getValue()).apply();
                    }
                    return;
                }
        }
    }
}
