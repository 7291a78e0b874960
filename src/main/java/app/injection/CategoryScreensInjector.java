package app.injection;

import app.ui.category.GenresGridFragment;
import app.ui.category.GenresSpinnerFragment;
import app.ui.category.NetworksFragment;
import app.ui.category.NetworksHiddenFragment;

import dagger.android.AndroidInjector;

/**
 * Injects the genre and network browsing tabs (spinner, grid, networks, hidden networks); each
 * takes only the view model factory.
 */
public final class CategoryScreensInjector implements AndroidInjector.Factory, AndroidInjector {
    public final AppComponent component;

    public CategoryScreensInjector(AppComponent component) {
        this.component = component;
    }

    /** Rejects null or a fragment that is not one of these tabs, then injects with this object. */
    @Override
    public final AndroidInjector create(Object o) {
        if (!(o instanceof GenresSpinnerFragment || o instanceof GenresGridFragment
                || o instanceof NetworksFragment || o instanceof NetworksHiddenFragment)) {
            throw new ClassCastException(String.valueOf(o) + " is not a genre or network tab");
        }
        return this;
    }

    @Override
    public final void inject(Object o) {
        if (o instanceof GenresSpinnerFragment) {
            ((GenresSpinnerFragment) o).viewModelFactory = component.viewModelFactoryProvider.get();
        } else if (o instanceof GenresGridFragment) {
            ((GenresGridFragment) o).viewModelFactory = component.viewModelFactoryProvider.get();
        } else if (o instanceof NetworksFragment) {
            ((NetworksFragment) o).viewModelFactory = component.viewModelFactoryProvider.get();
        } else {
            ((NetworksHiddenFragment) o).viewModelFactory = component.viewModelFactoryProvider.get();
        }
    }
}
