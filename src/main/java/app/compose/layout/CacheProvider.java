/*
 * Injection provider that returns the analytics service held in AnalyticsHolder.instance, and
 * fails through Checks.checkNotNull when none is set.
 */
package app.compose.layout;

import util.Checks;

import services.AppServices;
import services.AnalyticsService;

import analytics.AnalyticsHolder;

import config.AnalyticsConfig;

public final class CacheProvider implements inject.Provider {
    public final AdEventListener listener;

    public CacheProvider(AdEventListener adEventListener) {
        this.listener = adEventListener;
    }

    @Override // inject.Provider
    public final Object get() {
        // Calling getClass() only dereferences the listener, so a null listener fails here with
        // NullPointerException.
        this.listener.getClass();
        AnalyticsConfig config = AppServices.analyticsConfig;
        AnalyticsService service = AnalyticsHolder.instance;
        Checks.checkNotNull(service);
        return service;
    }
}
