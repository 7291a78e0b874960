// Stand-in for Sentry (io.sentry.android.core.AppLifecycleIntegration): the app-lifecycle hook of
// the crash reporter. Sentry is not in this build, so none is ever made; the step a merged
// runnable (j0_2, kind 10) reaches has nothing to act on.
package io.sentry.android.core;

public final class AppLifecycleIntegration {

    private AppLifecycleIntegration() {
    }

    /** The integration's posted step (shrunk name). */
    public void f() {
    }
}
