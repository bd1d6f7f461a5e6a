package com.milanor.app.framework.local;

import androidx.test.core.app.ApplicationProvider;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SupportFactory;

import room.Database;

// Built as AppComponent's binding 0 builds it: the milanor.db file through the SupportFactory.
public final class TestDatabase {
    public static AppDatabase open() {
        Database.Builder<AppDatabase> builder =
                new Database.Builder<>(ApplicationProvider.getApplicationContext(), AppDatabase.class, "milanor.db");
        builder.factory = new SupportFactory(SQLiteDatabase.getBytes("test".toCharArray()));
        return builder.build();
    }
}
