package com.quavera.latinotv;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.Signature;

import org.robolectric.RuntimeEnvironment;

/**
 * Gives the app's package a signing certificate, as every installed build has one. Robolectric
 * installs the package unsigned, and the app sends its certificate with each API request
 * (AuthHeaderInterceptor), which then fails before it is sent. The certificate is an arbitrary
 * one: the signature check of the splash still refuses it, as the content server refuses all.
 */
public final class HostSigning {

    private static final String CERTIFICATE = "3082010a0282010100c0ffee";

    private HostSigning() {
    }

    /** Call once per test (Robolectric resets the package manager between tests). */
    public static void install() {
        Context app = RuntimeEnvironment.getApplication();
        // Set on the installed package itself: installing a copy would drop the manifest's intent filters.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature(CERTIFICATE)};
    }
}
