package com.quavera.latinotv.di;

/**
 * Marks a screen whose fields are injected from the app component. AppInjector injects marked
 * activities when they are created, and InjectionLifecycleCallbacks does the same for marked
 * fragments.
 */
public interface Injectable {
}
