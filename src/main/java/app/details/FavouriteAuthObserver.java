package app.details;

import androidx.lifecycle.Transformations;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import com.quavera.latinotv.data.model.auth.UserAuthInfo;
import repository.HistoryQuery;
import repository.ReviewRepository;

/**
 * The account of a signed-in user for the favourite movies tab (FavouriteMoviesFragment): the tab
 * switches to the user's online movie list (ActionHelper), paged from the server. An error shows
 * the tab's empty view.
 */
public final class FavouriteAuthObserver implements Observer<UserAuthInfo> {
    public final FavouriteMoviesFragment fragment;

    public FavouriteAuthObserver(FavouriteMoviesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(UserAuthInfo info) {
        FavouriteMoviesFragment fragment = this.fragment;
        if (fragment.binding == null) {
            return;
        }
        fragment.binding.recyclerView.setAdapter(fragment.helper);
        ReviewRepository repository = fragment.repository;
        repository.userId.setValue(String.valueOf(info.getUserId()));
        Transformations.switchMap(repository.userId, new HistoryQuery(repository, "movies"))
                .observe(fragment.getViewLifecycleOwner(), items -> fragment.helper.submitList(items));
        fragment.binding.recyclerView.setEmptyView(fragment.binding.emptyView);
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onError(@NotNull Throwable e) {
        if (fragment.binding != null) {
            fragment.binding.recyclerView.setEmptyView(fragment.binding.emptyView);
        }
    }

    @Override
    public void onComplete() {
    }
}
