package app.support;

import app.payment2.AppConfig;

/**
 * Fixed values the network layer sends with signed-in requests. providerKey is the key of this
 * installation at the content server (the "token" header), read from the app configuration
 * (setting providerKey); empty when not configured.
 */
public final class Constants {

    public static final String providerKey = AppConfig.setting("providerKey");

    private Constants() {
    }
}
