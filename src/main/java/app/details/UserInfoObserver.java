/*
 * Receives the signed-in user's info for the favourites grid fragment and starts its series
 * history list. On success it attaches the list helper and stores the user id in the repository's
 * LiveData. It then observes a switchMap of that id through HistoryQuery for "series", so each id
 * value yields a new paged query, and DispatchObserver3 kind 0 submits its pages to the helper.
 * The subscription is bound to the fragment through ViewScope; on error, only the empty view is
 * set.
 */
package app.details;

import android.util.Log;

import androidx.lifecycle.Transformations;

import com.quavera.latinotv.data.model.auth.UserAuthInfo;

import databinding.FragmentFavouriteMoviesBinding;
import io.reactivex.rxjava3.disposables.Disposable;
import observers.ResultObserver;
import repository.HistoryQuery;
import repository.ReviewRepository;

import org.jetbrains.annotations.NotNull;

public final class UserInfoObserver implements ResultObserver {
    public final MoviesGridFragment fragment;

    public UserInfoObserver(MoviesGridFragment moviesGridFragment) {
        this.fragment = moviesGridFragment;
    }

    @Override // observers.ResultObserver
    public final void onSuccess(Object obj) {
        UserAuthInfo userAuthInfo = (UserAuthInfo) obj;
        MoviesGridFragment moviesGridFragment = this.fragment;
        moviesGridFragment.binding.listView.setAdapter(moviesGridFragment.helper);
        // The id is stored as a string, and setValue has to run on the main thread.
        moviesGridFragment.repository.userId.setValue(String.valueOf(userAuthInfo.getUserId()));
        ReviewRepository reviewRepository = moviesGridFragment.repository;
        // Observing with the view lifecycle owner stops updates once the fragment's view is
        // destroyed.
        Transformations.switchMap(reviewRepository.userId, new HistoryQuery(reviewRepository, "series")).observe(moviesGridFragment.getViewLifecycleOwner(), new DispatchObserver3(this, 0));
        FragmentFavouriteMoviesBinding binding = moviesGridFragment.binding;
        binding.listView.setEmptyView(binding.emptyView);
    }

    @Override // observers.ResultObserver
    public final void onSubscribe(@NotNull Disposable d) {
        ViewScope.bind(this.fragment, d);
    }

    @Override // observers.ResultObserver
    public final void onComplete() {
    }

    @Override // observers.ResultObserver
    public final void onError(@NotNull Throwable e) {
        Log.e("UserInfoObserver", "User info request failed", e);
        FragmentFavouriteMoviesBinding binding = this.fragment.binding;
        binding.listView.setEmptyView(binding.emptyView);
    }
}
