package com.quavera.latinotv;

import app.payment2.AppConfig;

/**
 * Build constants of the app. WATCH_URL is the file host that relative poster paths (anime
 * posters) are resolved against; like the other server addresses it comes from
 * app-config.properties ({@code watchUrl}, else {@code fileBaseUrl}).
 */
public final class BuildConfig {

    public static final String WATCH_URL = AppConfig.setting("watchUrl").isEmpty()
            ? AppConfig.fileBaseUrl : AppConfig.setting("watchUrl");

    private BuildConfig() {
    }
}
