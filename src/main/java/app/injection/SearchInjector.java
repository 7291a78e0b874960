package app.injection;

import dagger.android.AndroidInjector;

/**
 * The injector of the search screen (the Discover tab), as SearchInjectorProvider hands it out:
 * the same as DiscoverInjector.
 */
public final class SearchInjector implements AndroidInjector.Factory {
    public final DiscoverInjector discover;

    public SearchInjector(AppComponent component) {
        this.discover = new DiscoverInjector(component);
    }

    @Override
    public AndroidInjector create(Object o) {
        return discover.create(o);
    }
}
