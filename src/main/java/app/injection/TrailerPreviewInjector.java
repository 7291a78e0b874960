package app.injection;

import com.quavera.latinotv.ui.trailer.TrailerPreviewActivity;

import dagger.android.AndroidInjector;

/**
 * Injects TrailerPreviewActivity: the component's dispatching injector (it hosts injectable
 * fragments), the stream resolver that turns the trailer link into a playable one, the settings
 * and the view model factory.
 */
public final class TrailerPreviewInjector implements AndroidInjector.Factory, AndroidInjector {
    public final AppComponent component;

    public TrailerPreviewInjector(AppComponent component) {
        this.component = component;
    }

    /** Rejects null or a non-TrailerPreviewActivity, then injects with this same object. */
    @Override
    public final AndroidInjector create(Object o) {
        ((TrailerPreviewActivity) o).getClass();
        return this;
    }

    @Override
    public final void inject(Object o) {
        TrailerPreviewActivity activity = (TrailerPreviewActivity) o;
        activity.androidInjector = component.dispatchingAndroidInjector();
        activity.trailerLoader = component.videoResolverProvider.get();
        activity.settings = component.appSettingsProvider.get();
        activity.viewModelFactory = component.viewModelFactoryProvider.get();
    }
}
