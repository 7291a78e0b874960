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
}
