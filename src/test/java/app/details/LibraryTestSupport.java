/*
 * Talks to the content server over HttpURLConnection. signIn posts the demo credentials, stores
 * the returned token under "access_token" in the "Preferences" file and saves the server's
 * settings through AppSettings. call sends any method with an optional bearer token and form body
 * and returns the reply body whatever the status. settle alternates running the main looper with
 * checking a condition. Each request gets its base URL from ContentServerStarter.start().
 */
package app.details;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.quavera.latinotv.ContentServerStarter;

import settings.AppSettings;
import settings.SettingsResponse;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/**
 * Signs the demo account in on the content server and keeps its token and the server's settings
 * where the app reads them (as sign-in and the splash do).
 */
final class LibraryTestSupport {

    private LibraryTestSupport() {
    }

    static String signIn() throws Exception {
        // %40 is the URL-encoded @ of the email address.
        String reply = call("POST", "login", "username=demo%40example.com&password=demo1234", null);
        // Reads accessToken from the JSON reply; a reply without it throws here.
        String token = com.google.gson.JsonParser.parseString(reply).getAsJsonObject().get("accessToken").getAsString();
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        prefs.edit().putString("access_token", token).commit();
        AppSettings settings = new AppSettings();
        // Set directly, so AppSettings writes into the same preferences file the app reads.
        settings.preferences = prefs;
        settings.saveSettings(new Gson().fromJson(ContentServerStarter.start().settings(), SettingsResponse.class));
        return token;
    }

    static String call(String method, String path, String form, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(ContentServerStarter.start().baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Accept", "application/json");
        // A null token sends no Authorization header, as the login call does.
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        // A null form sends no body; an empty form, as the favourite calls pass, writes zero
        // bytes.
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        // For status 400 and above the error stream is read, so a failing call returns the error
        // body instead of throwing.
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            in.transferTo(b);
            return b.toString(StandardCharsets.UTF_8);
        }
    }

    /** Lets the app's threads and the main looper run until the condition holds (at most 10 s). */
    static boolean settle(BooleanSupplier done) throws InterruptedException {
        // The condition is checked right after each idle, so it returns at once when met; after
        // 100 rounds of 100 ms it returns false.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(100);
        }
        return false;
    }
}
