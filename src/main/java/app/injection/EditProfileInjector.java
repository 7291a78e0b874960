/*
 * Checks an EditProfileActivity's type in create, then returns itself as the injector, so each
 * inject call fills the screen's two fields from the shared component's providers.
 */
package app.injection;

import com.quavera.latinotv.ui.profile.EditProfileActivity;

import dagger.android.AndroidInjector;

/** Injects EditProfileActivity: the view model factory and the account store. */
public final class EditProfileInjector implements AndroidInjector.Factory, AndroidInjector {
    public final AppComponent component;

    public EditProfileInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object o) {
        ((EditProfileActivity) o).getClass();
        return this;
    }

    @Override
    public final void inject(Object o) {
        // This cast throws ClassCastException for any other type, so inject should only get what
        // create accepted.
        EditProfileActivity activity = (EditProfileActivity) o;
        activity.viewModelFactory = component.viewModelFactoryProvider.get();
        activity.authManager = component.apiConfigProvider.get();
    }
}
