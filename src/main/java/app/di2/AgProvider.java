/*
 * Builds a CastAdapter on each call from the preference-backed settings and the application
 * context, taking the Application from the injected provider before the module check.
 */
package app.di2;

import android.app.Application;
import android.content.Context;

import ui.actions.CastAdapter;

import providers.ContextProvider;

import inject.Provider;

import settings.AppSettings;

public final class AgProvider implements Provider {

    public AgProvider(AppModule appModule, ContextProvider<Application> contextProvider) {
        module = appModule;
        provider = contextProvider;
    }

    @Override
    public final Object get() {
        Application application = provider.get();
        module.getClass();
        // Each call creates a fresh settings object over the "Preferences" file instead of reusing
        // an earlier one.
        AppSettings settings = AppModule.providePreferenceEditor(application);
        Context context = application.getApplicationContext();
        return new CastAdapter(settings, context);
    }

    public final ContextProvider<Application> provider;

    public final AppModule module;
}
