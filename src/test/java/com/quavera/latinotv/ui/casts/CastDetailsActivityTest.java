package com.quavera.latinotv.ui.casts;

import static com.quavera.latinotv.MainLooper.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.quavera.latinotv.ContentServerStarter;
import com.quavera.latinotv.data.model.credits.Cast;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.injection.AppComponent;
import app.network.ApiService;

/** A cast member as a movie's cast row hands it ("cast"): biography and filmography from the content server. */
@RunWith(RobolectricTestRunner.class)
public class CastDetailsActivityTest {

    @BeforeClass
    public static void server() {
        ContentServerStarter.start();
    }


    @Test
    public void aCastMemberShowsBiographyAndFilmography() throws Exception {
        AppComponent component = new AppComponent(RuntimeEnvironment.getApplication());
        ApiService api = component.apiServiceProvider.get();
        // An installed app carries its signing certificate (the API client sends it; the server
        // refuses every signature check anyway).
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(
                "com.quavera.latinotv").signatures = new android.content.pm.Signature[] {new android.content.pm.Signature("0a0b")};
        // The settings and the sign-in the app holds when a movie's cast row is tapped.
        component.appSettingsProvider.get().saveSettings(api.getSettings("local").blockingFirst());
        component.configStoreProvider.get().saveUser(api.login("demo@example.com", "demo1234").blockingFirst());
        Cast row = api.getMediaDetail("1", "local").blockingFirst().getCast().get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CastDetailsActivity.class).putExtra("cast", row);

        CastDetailsActivity activity = Robolectric.buildActivity(CastDetailsActivity.class, intent).setup().get();

        assertTrue(runUntil(() -> activity.binding.biography.getText().length() > 0));
        assertEquals("Lucia Ferrer", activity.binding.castName.getText().toString());
        assertEquals("Lucia Ferrer is an actor from the data file of the local content server.", activity.binding.biography.getText().toString());
        assertEquals("Actress", activity.binding.gender.getText().toString());
        // The filmography: the cast member's paged titles in the screen's list, which stay there.
        assertTrue(activity.binding.castsRecycler.getAdapter() == activity.presenter);
        assertTrue(runUntil(() -> activity.presenter.getItemCount() == 3));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertEquals(3, activity.presenter.getItemCount());
    }
}
