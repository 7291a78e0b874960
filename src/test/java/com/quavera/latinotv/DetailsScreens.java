package com.quavera.latinotv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.quavera.latinotv.data.local.entity.Media;

import java.time.Duration;

import app.injection.AppComponent;
import network.HttpClientFactory;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import repository.AdManager;

/**
 * Opens a details screen as a list row does (the title under "movie"), on the content server,
 * with the server's settings saved as the splash saves them and begun behind the licence check.
 */
public final class DetailsScreens {

    private DetailsScreens() {
    }

    public static <T extends Activity> T open(Class<T> screen, String id, String type) {
        ContentServerStarter.start();
        HostSigning.install();
        Application app = RuntimeEnvironment.getApplication();
        AdManager repository = new AppComponent(app).instance(AdManager.class);
        repository.settings.saveSettings(repository.api.getParams().blockingFirst());
        app.getSharedPreferences("Preferences", 0).edit().putString(HttpClientFactory.getKey(), "test").commit();
        Media title = new Media();
        title.id = id;
        title.type = type;
        T activity = Robolectric.buildActivity(screen, new Intent(app, screen).putExtra("movie", title)).setup().get();
        settle();
        return activity;
    }

    /** Lets the app's requests answer and the main thread run what they post. */
    public static void settle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
