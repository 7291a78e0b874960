/*
 * Once the user's auth info arrives, wires up the streaming list of StreamingDetailFragment. It
 * attaches the helper adapter and publishes the user id into the repository's userId LiveData. It
 * then observes a switchMap of that id to a "streaming" history query, and StreamingAuthObserver
 * submits each resulting page list to the helper. The Rx subscription is bound to the fragment
 * through ViewScope.bind.
 */
package app.details;

import androidx.lifecycle.Transformations;

import com.quavera.latinotv.data.model.auth.UserAuthInfo;

import repository.ReviewRepository;
import repository.HistoryQuery;
import databinding.FragmentFavouriteMoviesBinding;

import org.jetbrains.annotations.NotNull;

public final class AuthInfoObserver implements io.reactivex.rxjava3.core.Observer {
   public final StreamingDetailFragment fragment;

   public AuthInfoObserver(StreamingDetailFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onNext(Object value) {
      UserAuthInfo info = (UserAuthInfo)value;
      StreamingDetailFragment fragment = this.fragment;
      fragment.binding.recyclerView.setAdapter(fragment.helper);
      // The id is set before the switchMap is observed, so the first query runs for this user as
      // soon as the observer becomes active.
      fragment.repository.userId.setValue(String.valueOf(info.getUserId()));
      ReviewRepository repository = fragment.repository;
      // Observing with the view lifecycle owner stops delivery once the fragment's view is
      // destroyed.
      Transformations.switchMap(repository.userId, new HistoryQuery(repository, "streaming")).observe(fragment.getViewLifecycleOwner(), new StreamingAuthObserver(this));
      FragmentFavouriteMoviesBinding binding = fragment.binding;
      // Set after the adapter is attached, so the empty view follows this adapter's contents.
      binding.recyclerView.setEmptyView(binding.emptyView);
   }

   @Override
   public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
      ViewScope.bind(this.fragment, disposable);
   }

   @Override
   public final void onComplete() {}

   /**
    * Completion is ignored; a failed lookup shows the list's empty view.
    */
   @Override
   public final void onError(@NotNull Throwable e) {
      fragment.binding.recyclerView.setEmptyView(fragment.binding.emptyView);
   }
}
