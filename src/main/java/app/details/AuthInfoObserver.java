package app.details;

import androidx.lifecycle.p1_2;

import com.quavera.latinotv.data.model.auth.UserAuthInfo;

import app.data.ReviewRepository;
import app.data.StreamingUserFunction;
import app.databinding.FragmentListBinding;

import org.jetbrains.annotations.NotNull;

/**
 * Single-result observer. When user info arrives, it switches the list to the streaming adapter
 * and starts observing that user's streaming list.
 */
public final class AuthInfoObserver implements mq.j_2 {
   public final StreamingDetailFragment fragment;

   public AuthInfoObserver(StreamingDetailFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void a(Object value) {
      UserAuthInfo info = (UserAuthInfo)value;
      StreamingDetailFragment fragment = this.fragment;
      fragment.binding.recyclerView.setAdapter(fragment.streamingAdapter);
      // userId is set before the derived LiveData is observed, so observation starts with this
      // user's id.
      fragment.reviewRepository.userId.setValue(String.valueOf(info.getUserId()));
      ReviewRepository repository = fragment.reviewRepository;
      p1_2.a(repository.userId, new StreamingUserFunction(repository, "streaming")).observe(fragment.getViewLifecycleOwner(), new StreamingAuthObserver(this));
      FragmentListBinding binding = fragment.binding;
      binding.recyclerView.setEmptyView(binding.emptyView);
   }

   @Override
   public final void b(@NotNull nq.b_2 disposable) {}

   @Override
   public final void onComplete() {}

   /**
    * Errors and completion are ignored, so a failed lookup leaves the list as it was.
    */
   @Override
   public final void onError(@NotNull Throwable e) {}
}
