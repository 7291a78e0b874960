package com.quavera.latinotv.ui.search;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import app.injection.AppComponent;
import repository.AdManager;
import settings.AdConfig2;
import settings.ApiConfig;

/**
 * What the splash, the login and the home tab leave behind: the server's settings and the demo
 * account's session and account.
 */
public final class SignIn {

    private SignIn() {
    }

    public static void demo() {
        signed();
        AppComponent component = new AppComponent((Application) RuntimeEnvironment.getApplication());
        AdManager repository = component.instance(AdManager.class);
        repository.settings.saveSettings(repository.api.getParams().blockingFirst());
        component.instance(AdConfig2.class).saveUser(repository.api.login("demo@example.com", "demo1234").blockingFirst());
        // The home tab then saves the account itself (its id, name, plan).
        component.instance(ApiConfig.class).saveUser(repository.api.getUser().blockingFirst());
    }

    /** An installed app is signed; the host's package has no certificate until given one. */
    public static void signed() {
        com.quavera.latinotv.HostSigning.install();
    }
}
