/*
 * Room calls these two static converters, registered on AppDatabase, to save and read each
 * download's folder Uri as text; null maps to null either way.
 */
package com.quavera.latinotv.ui.downloadmanager.core.storage;

import android.net.Uri;

import androidx.room.TypeConverter;

/**
 * Stores a Uri column as its text form.
 */
public final class UriConverter {

    private UriConverter() {
    }

    @TypeConverter
    public static String fromUri(Uri uri) {
        return uri == null ? null : uri.toString();
    }

    @TypeConverter
    public static Uri toUri(String text) {
        return text == null ? null : Uri.parse(text);
    }
}
