package app.injection;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * The ViewModelProvider.Factory that screens get injected as viewModelFactory. It builds each view
 * model the way the component registers it: with the view model's _Factory over the component's
 * bindings, or, for a view model without one, with its own constructor (AppComponent.createViewModel).
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final AppComponent component;

    public ViewModelFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return component.createViewModel(modelClass);
    }
}
