package com.quavera.latinotv;

import app.payment2.AppConfig;
import contentserver.ContentServer;

/**
 * The content server stand-in for tests: one per Robolectric sandbox, started on 127.0.0.1 before
 * the app reads its base URLs (system properties, and AppConfig's fields in case it was loaded).
 */
public final class ContentServerStarter {

    private static ContentServer server;

    private ContentServerStarter() {
    }

    public static synchronized ContentServer start() {
        if (server == null) {
            server = ContentServer.start(0);
            for (String key : new String[] {"apiBaseUrl", "tmdbBaseUrl", "fileBaseUrl", "subtitlesBaseUrl"}) {
                System.setProperty(key, server.baseUrl());
            }
            AppConfig.apiBaseUrl = server.baseUrl();
            AppConfig.tmdbBaseUrl = server.baseUrl();
            AppConfig.fileBaseUrl = server.baseUrl();
            AppConfig.subtitlesBaseUrl = server.baseUrl();
        }
        return server;
    }

    /**
     * Gives the app's package a signing certificate, as every installed app has (Robolectric's
     * package has none): the app sends its signature in a header of each request.
     */
    public static void signApp() {
        android.content.pm.PackageManager manager = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager();
        try {
            android.content.pm.PackageInfo info = manager.getPackageInfo("com.quavera.latinotv", 0);
            info.signatures = new android.content.pm.Signature[] {new android.content.pm.Signature("3082010a0282010100")};
            org.robolectric.Shadows.shadowOf(manager).installPackage(info);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
