package com.quavera.latinotv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import account.ResponseMessage;
import app.injection.AppComponent;
import repository.AdManager;
import settings.AdConfig2;

/**
 * For the account tests: the content server's settings saved as the splash saves them, a fresh
 * account signed up on the content server and kept as the sign-in screen keeps it, and waiting for
 * the app's own threads.
 */
public final class AccountFixture {

    private static final AtomicInteger COUNT = new AtomicInteger();

    private AccountFixture() {
    }

    public static AppComponent component() {
        return new AppComponent((Application) RuntimeEnvironment.getApplication());
    }

    /** The server's settings, saved as the splash saves them before any screen reads them. */
    public static AdManager settingsSaved() {
        ContentServerStarter.start();
        AdManager repository = component().instance(AdManager.class);
        repository.settings.saveSettings(repository.api.getParams().blockingFirst());
        return repository;
    }

    /** A new account (password "secret12"), signed in here; returns its e-mail. */
    public static String signedUp() {
        AdManager repository = settingsSaved();
        String email = "user" + System.nanoTime() + "-" + COUNT.incrementAndGet() + "@example.com";
        ResponseMessage token = repository.api.register("Test User", email, "secret12").blockingFirst();
        component().instance(AdConfig2.class).saveUser(token);
        return email;
    }

    /** Runs the main looper until the condition holds (requests run on the app's own threads). */
    public static boolean runUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /** The class name of the next screen the activity started, or null. */
    public static String next(Activity activity) {
        Intent intent = shadowOf(activity).peekNextStartedActivity();
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }
}
