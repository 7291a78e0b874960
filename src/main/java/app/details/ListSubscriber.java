/*
 * Links a one-shot user lookup to the fragment's anime history list.
 */
package app.details;

import androidx.lifecycle.Transformations;

import databinding.FragmentFavouriteMoviesBinding;

import com.quavera.latinotv.data.model.auth.UserAuthInfo;

import repository.HistoryQuery;
import repository.ReviewRepository;

import io.reactivex.rxjava3.disposables.Disposable;

import observers.ResultObserver;

import org.jetbrains.annotations.NotNull;

/**
 * Once the user's info arrives, starts observing that user's anime list. Completion is ignored; on
 * failure the list is left empty and shows its empty view.
 */
public final class ListSubscriber implements ResultObserver {
    public final MoviesListFragment owner;

    public ListSubscriber(MoviesListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete() {}

    @Override
    public final void onError(@NotNull Throwable th) {
        FragmentFavouriteMoviesBinding binding = this.owner.binding;
        // Even on failure the helper is attached as the adapter, so the list and its empty view
        // are still set up.
        binding.list.setAdapter(this.owner.helper);
        binding.list.setEmptyView(binding.emptyView);
    }

    @Override
    public final void onSuccess(Object userAuthInfoObj) {
        UserAuthInfo userAuthInfo = (UserAuthInfo) userAuthInfoObj;
        MoviesListFragment owner = this.owner;
        owner.binding.list.setAdapter(owner.helper);
        // Setting userId feeds the switchMap below, which builds a HistoryQuery for "animes" from
        // the id and swaps to its LiveData whenever the id changes.
        owner.repository.userId.setValue(String.valueOf(userAuthInfo.getId()));
        ReviewRepository repository = owner.repository;
        // Results are observed with the view lifecycle, so they stop when the view is destroyed;
        // EventObserver kind 0 submits each page list to the helper.
        Transformations.switchMap(repository.userId, new HistoryQuery(repository, "animes")).observe(owner.getViewLifecycleOwner(), new EventObserver(this, 0));
        FragmentFavouriteMoviesBinding binding = owner.binding;
        binding.list.setEmptyView(binding.emptyView);
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
        // The subscription's disposable is handed to ViewScope together with the fragment.
        ViewScope.bind(this.owner, disposable);
    }
}
