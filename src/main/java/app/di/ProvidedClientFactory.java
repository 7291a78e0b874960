/*
 * Provider returning the AdConfig2 in the static AppServices.config after Checks.notNull. It reads
 * the field again on each get(), so later assignments are picked up.
 */
package app.di;

import services.AppServices;

import settings.AdConfig2;

import util.Checks;

import inject.Provider;

public final class ProvidedClientFactory implements Provider<AdConfig2> {
    @Override
    public final AdConfig2 get() {
        AdConfig2 config = AppServices.config;
        Checks.notNull(config);
        return config;
    }

    public static final class Holder {
        public static final ProvidedClientFactory INSTANCE = new ProvidedClientFactory();
    }
}
