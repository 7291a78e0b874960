/*
 * Returns a new ImageLoader on every call. The module reference is only checked for null.
 */
package app.di2;

import inject.Provider;

import app.payment2.ImageLoader;

public final class UtilityProvider implements Provider {

    public UtilityProvider(AppModule appModule) {
        module = appModule;
    }

    @Override
    public final Object get() {
        module.getClass();
        return new ImageLoader();
    }

    public final AppModule module;
}
