package app.injection;

import com.quavera.latinotv.ui.users.PhoneAuthActivity;

import app.network.ApiService;
import dagger.android.AndroidInjector;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.DrawableCrossFadeTransition;
import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;
import repository.AdManager;
import repository.ReviewRepository;
import settings.AdConfig2;

/**
 * Serves both as a members injector and as an image transition source, and both roles share one
 * untyped field.
 */
public final class PhoneAuthMembersInjector implements AndroidInjector, TransitionFactory<Drawable> {
  /**
   * Holds the AppComponent for inject or the cached cross-fade transition for build. One instance can
   * fill only one of these roles.
   */
  public Object source;

  // Glide's DrawableCrossFadeFactory with its defaults (300 ms, no cross-fade): images from the
  // memory cache get no transition; others share one lazily created transition.
  @Override
  public Transition<Drawable> build(DataSource origin, boolean firstLoad) {
    Transition<Drawable> transition;
    if (origin == DataSource.MEMORY_CACHE) {
      transition = NoTransition.get();
    } else {
      // This cast throws ClassCastException if source still holds the AppComponent.
      if ((DrawableCrossFadeTransition) source == null) {
        source = new DrawableCrossFadeTransition(300, false);
      }
      transition = (DrawableCrossFadeTransition) source;
    }
    return transition;
  }

  @Override
  public void inject(Object o) {
    PhoneAuthActivity activity = (PhoneAuthActivity) o;
    AppComponent component = (AppComponent) this.source;
    ApiService apiService = component.apiServiceProvider.get();
    AdConfig2 configStore = component.configStoreProvider.get();
    ApiService otherApiService = component.apiServiceProvider.get();
    AdManager adManager = component.adManagerProvider.get();
    // database and adManager are assigned after construction, so the constructor cannot see them.
    ReviewRepository reviewRepository = new ReviewRepository(apiService, otherApiService, adManager);
    reviewRepository.database = component.databaseProvider.get();
    AdConfig2 otherConfigStore = component.configStoreProvider.get();
    reviewRepository.adManager = component.adManagerProvider.get();
    activity.reviewRepository = reviewRepository;
    activity.apiConfig = component.apiConfigProvider.get();
    activity.configStore = component.configStoreProvider.get();
  }
}
