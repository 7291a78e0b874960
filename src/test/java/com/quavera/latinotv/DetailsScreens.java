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
        prepare();
        return openPrepared(screen, id, type);
    }

    /** The content server, the host's signing certificate, the server's settings and the licence. */
    public static AppComponent prepare() {
        ContentServerStarter.start();
        // The Application hands the resolver its base URL at its start, which in a JVM's first test
        // comes before the server's.
        video.resolver.VideoResolver.easyplexBaseUrl = app.payment2.AppConfig.apiBaseUrl;
        HostSigning.install();
        Application app = RuntimeEnvironment.getApplication();
        AdManager repository = new AppComponent(app).instance(AdManager.class);
        repository.settings.saveSettings(repository.api.getParams().blockingFirst());
        app.getSharedPreferences("Preferences", 0).edit().putString(HttpClientFactory.getKey(), "test").commit();
        return new AppComponent(app);
    }

    /** Changes one of the saved server settings (as a splash would save it), e.g. playerChooser. */
    public static void setting(AppComponent component, String key, int value) {
        AdManager repository = component.instance(AdManager.class);
        com.google.gson.JsonObject json = new com.google.gson.Gson().toJsonTree(repository.settings.getSettings()).getAsJsonObject();
        json.addProperty(key, value);
        repository.settings.saveSettings(new com.google.gson.Gson().fromJson(json, settings.SettingsResponse.class));
    }

    /** Signs the demo account in, as the login screen does. */
    public static void signIn(AppComponent component) {
        AdManager repository = component.instance(AdManager.class);
        component.instance(settings.AdConfig2.class).saveUser(repository.api.login("demo@example.com", "demo1234").blockingFirst());
        settings.ApiConfig account = component.instance(settings.ApiConfig.class);
        account.saveUser(repository.api.getUser().blockingFirst());
        // The profile picked on the profiles screen (the account's first).
        account.getEditor().putInt("profile_id", 11).putString("profile_name", "Demo User").commit();
    }

    public static <T extends Activity> T openPrepared(Class<T> screen, String id, String type) {
        Application app = RuntimeEnvironment.getApplication();
        Media title = new Media();
        title.id = id;
        title.type = type;
        T activity = Robolectric.buildActivity(screen, new Intent(app, screen).putExtra("movie", title)).setup().get();
        settle();
        return activity;
    }

    /** Posts a comment in a comments dialog: how many comments its list shows, before and after. */
    public static int[] postComment(android.app.Dialog dialog, String text) {
        androidx.recyclerview.widget.RecyclerView list = dialog.findViewById(com.quavera.latinotv.R.id.rv_comments);
        int before = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        ((android.widget.EditText) dialog.findViewById(com.quavera.latinotv.R.id.comment_message)).setText(text);
        dialog.findViewById(com.quavera.latinotv.R.id.add_comment_btn).performClick();
        settle();
        return new int[] {before, list.getAdapter().getItemCount()};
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
