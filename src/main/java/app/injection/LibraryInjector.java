/*
 * Acts as one injector for four library fragments: create checks that the instance is one of them
 * and returns itself, and inject picks the branch by type and fills that fragment's fields from
 * the shared component. Every branch sets the view model factory, the settings, the session and
 * the repository from AppComponent.dataValidation. Three branches also take the ad manager
 * binding, while the movie list takes the analytics binding instead.
 */
package app.injection;

import app.details.FavouriteMoviesFragment;
import app.details.MoviesGridFragment;
import app.details.MoviesListFragment;
import app.details.StreamingDetailFragment;

import dagger.android.AndroidInjector;

/**
 * Injects the four library tabs (favourites, the movie grid, the movie list and the streaming
 * list): the view model factory, the settings, the session and the repositories each declares.
 */
public final class LibraryInjector implements AndroidInjector.Factory, AndroidInjector {
    public final AppComponent component;

    public LibraryInjector(AppComponent component) {
        this.component = component;
    }

    /** Rejects null or a fragment that is not a library tab, then injects with this object. */
    @Override
    public final AndroidInjector create(Object o) {
        if (!(o instanceof FavouriteMoviesFragment || o instanceof MoviesGridFragment
                || o instanceof MoviesListFragment || o instanceof StreamingDetailFragment)) {
            // String.valueOf lets the message be built when o is null, so null ends here as a
            // ClassCastException rather than a NullPointerException.
            throw new ClassCastException(String.valueOf(o) + " is not a library fragment");
        }
        return this;
    }

    @Override
    public final void inject(Object o) {
        AppComponent component = this.component;
        if (o instanceof FavouriteMoviesFragment) {
            FavouriteMoviesFragment fragment = (FavouriteMoviesFragment) o;
            fragment.viewModelFactory = component.viewModelFactoryProvider.get();
            fragment.localRepository = component.adManagerProvider.get();
            fragment.preferences = component.appSettingsProvider.get();
            // This repository comes from a static call that is handed the whole component, not
            // from one of its provider fields like the other bindings.
            fragment.repository = AppComponent.dataValidation(component);
            fragment.userSession = component.configStoreProvider.get();
        } else if (o instanceof MoviesGridFragment) {
            MoviesGridFragment fragment = (MoviesGridFragment) o;
            fragment.viewModelFactory = component.viewModelFactoryProvider.get();
            fragment.localRepository = component.adManagerProvider.get();
            fragment.repository = AppComponent.dataValidation(component);
            fragment.userSession = component.configStoreProvider.get();
            fragment.preferences = component.appSettingsProvider.get();
        } else if (o instanceof MoviesListFragment) {
            MoviesListFragment fragment = (MoviesListFragment) o;
            fragment.viewModelFactory = component.viewModelFactoryProvider.get();
            // This tab takes the analytics binding as its apiService and, unlike the other three,
            // gets no ad manager binding.
            fragment.apiService = component.analyticsProvider.get();
            fragment.repository = AppComponent.dataValidation(component);
            fragment.preferences = component.appSettingsProvider.get();
            fragment.userSession = component.configStoreProvider.get();
        } else {
            StreamingDetailFragment fragment = (StreamingDetailFragment) o;
            fragment.viewModelFactory = component.viewModelFactoryProvider.get();
            fragment.localRepository = component.adManagerProvider.get();
            fragment.preferences = component.appSettingsProvider.get();
            fragment.repository = AppComponent.dataValidation(component);
            fragment.userSession = component.configStoreProvider.get();
        }
    }
}
