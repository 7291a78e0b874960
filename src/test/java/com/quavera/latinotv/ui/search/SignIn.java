package com.quavera.latinotv.ui.search;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;

import app.injection.AppComponent;
import repository.AdManager;
import settings.AdConfig2;

/** What the splash and the login leave behind: the server's settings and the demo account's session. */
public final class SignIn {

    private SignIn() {
    }

    public static void demo() {
        AppComponent component = new AppComponent((Application) RuntimeEnvironment.getApplication());
        AdManager repository = component.instance(AdManager.class);
        repository.settings.saveSettings(repository.api.getParams().blockingFirst());
        component.instance(AdConfig2.class).saveUser(repository.api.login("demo@example.com", "demo1234").blockingFirst());
    }
}
