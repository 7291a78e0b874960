package androidx.datastore.preferences.protobuf;

import android.os.Bundle;

import settings.AppSettings;

/**
 * Outline helper of the external-player launchers (MX, VLC, Web Video Cast): puts the saved
 * User-Agent setting into the header bundle handed to the player, under {@code header}.
 */
public final class e_2 {
    private e_2() {
    }

    public static void j(AppSettings settings, Bundle headers, String header) {
        headers.putString(header, settings.getSettings().getUserAgent());
    }
}
