package handler;

import android.content.Context;

import app.payment2.ImageLoader;
import settings.AppSettings;

/**
 * Holds what app-wide helpers need from the application: its context, an image loader and the
 * saved settings. ApplicationOrPrefsProvider (kind 0) builds one over the application context.
 */
public final class AppContextHandler {

    public final Context context;
    public final ImageLoader imageLoader;
    public final AppSettings settings;

    public AppContextHandler(Context context, ImageLoader imageLoader, AppSettings settings) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.settings = settings;
    }
}
