/*
 * Provider returning the AdConfig2 in the static AppServices.config after passing it through
 * Checks.notNull. The field is read on each get(), so a value assigned later is seen on the next
 * call.
 */
package app.di;

import services.AppServices;

import settings.AdConfig2;

import util.Checks;

import inject.Provider;

public final class ProvidedBundleFactory implements Provider<AdConfig2> {
    @Override
    public final AdConfig2 get() {
        AdConfig2 config = AppServices.config;
        Checks.notNull(config);
        return config;
    }

    public static final class Holder {
        public static final ProvidedBundleFactory INSTANCE = new ProvidedBundleFactory();
    }
}
