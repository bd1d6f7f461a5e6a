package com.milanor.app.presenter.ui

import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class Taraftarium24ApplicationTest {
    private val app = ApplicationProvider.getApplicationContext<Taraftarium24Application>()

    @Test
    fun startsWithItsComponentAndCrashCollectionOn() {
        assertTrue(app.getSharedPreferences("com.google.firebase.crashlytics", 0)
            .getBoolean("firebase_crashlytics_collection_enabled", false))
        assertTrue(app.appDatabase.isOpen)
        val component = app.generatedComponent() as AppComponent
        assertSame(app.appDatabase, component.appDatabaseProvider.get())
    }

    @Test
    fun deletesAnUnopenableDatabaseAtStart() {
        app.appDatabase.close()
        // a file from another schema version, which the app's database cannot open
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("milanor.db"), null).apply { version = 2 }.close()
        app.onCreate()
        assertFalse(app.getDatabasePath("milanor.db").exists())
    }
}
