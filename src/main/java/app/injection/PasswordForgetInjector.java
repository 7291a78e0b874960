/*
 * Checks a PasswordForget's type in create and returns itself, so the same object injects every
 * such screen.
 */
package app.injection;

import com.quavera.latinotv.ui.login.PasswordForget;

import dagger.android.AndroidInjector;

/** Injects PasswordForget: the view model factory (its LoginViewModel sends the reset request). */
public final class PasswordForgetInjector implements AndroidInjector.Factory, AndroidInjector {
    public final AppComponent component;

    public PasswordForgetInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object o) {
        ((PasswordForget) o).getClass();
        return this;
    }

    /**
     * Only the view model factory is set, drawn from the shared component's provider on each call.
     */
    @Override
    public final void inject(Object o) {
        ((PasswordForget) o).viewModelFactory = component.viewModelFactoryProvider.get();
    }
}
