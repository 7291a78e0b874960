package com.quavera.latinotv.data.local;

import androidx.room.migration.Migration;

/**
 * Schema versions of {@link EasyPlexDatabase} and the migrations between them, handed to the
 * database builder. The schema is at its first version, so there is nothing to migrate yet: a
 * change to an entity raises {@link #VERSION} and adds a Migration(old, new) here.
 */
public final class DatabaseMigrations {

    public static final int VERSION = 1;

    public static final Migration[] migrations = new Migration[0];

    private DatabaseMigrations() {
    }
}
