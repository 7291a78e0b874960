package app.injection;

import com.quavera.latinotv.ui.users.PhoneAuthActivity;

import app.network.ApiService;
import dagger.android.AndroidInjector;
import imagesource.LoadOrigin;
import repository.AdManager;
import repository.ReviewRepository;
import settings.AdConfig2;
import transition.AnimatedTransition;
import transition.ImageTransition;
import transition.NoOpTransition;
import transition.TransitionSource;

/**
 * Serves both as a members injector and as an image transition source, and both roles share one
 * untyped field.
 */
public final class PhoneAuthMembersInjector implements AndroidInjector, TransitionSource {
  /**
   * Holds the AppComponent for inject or the cached AnimatedTransition for build. One instance can
   * fill only one of these roles.
   */
  public Object source;

  // Images from the memory cache get no transition; others share one lazily created transition.
  @Override
  public ImageTransition build(LoadOrigin origin, boolean firstLoad) {
    ImageTransition transition;
    if (origin == LoadOrigin.MEMORY_CACHE) {
      transition = NoOpTransition.INSTANCE;
    } else {
      // This cast throws ClassCastException if source still holds the AppComponent.
      if ((AnimatedTransition) source == null) {
        source = new AnimatedTransition();
      }
      transition = (AnimatedTransition) source;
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
