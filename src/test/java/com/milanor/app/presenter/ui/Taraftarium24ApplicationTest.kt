/*
 * Checks application start-up: Crashlytics collection is on, the database is open and shared with
 * the component, the ViewModel factory is complete, and a database file that cannot be opened is
 * deleted.
 */
package com.milanor.app.presenter.ui

import android.database.sqlite.SQLiteDatabase
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.di.AppViewModelFactory
import com.milanor.app.appComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import splash.BaseSplashActivity

@RunWith(RobolectricTestRunner::class)
class Taraftarium24ApplicationTest {
    private val app = ApplicationProvider.getApplicationContext<Taraftarium24Application>()

    @Test
    fun startsWithItsComponentAndGivesEveryViewModel() {
        assertTrue(app.getSharedPreferences("com.google.firebase.crashlytics", 0)
            .getBoolean("firebase_crashlytics_collection_enabled", false))
        assertTrue(app.appDatabase.isOpen)
        val component = appComponent()
        // The component's provider must hand out the very instance that the application holds.
        assertSame(app.appDatabase, component.appDatabaseProvider.get())

        val activity = Robolectric.buildActivity(BaseSplashActivity::class.java).create().get()
        val factory = activity.defaultViewModelProviderFactory as AppViewModelFactory
        // There are exactly nine providers. Each key names a ViewModel class, which must resolve
        // through the activity's default factory to an instance of that class.
        assertEquals(9, factory.providers.size)
        factory.providers.keys.forEach { name ->
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(name) as Class<ViewModel>
            assertTrue(name, type.isInstance(ViewModelProvider(activity)[type]))
        }
    }

    @Test
    fun deletesAnUnopenableDatabaseAtStart() {
        // The open database is closed first so that its file can be replaced.
        app.appDatabase.close()
        // a file from another schema version, which the app's database cannot open
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("milanor.db"), null).apply { version = 2 }.close()
        // Calling onCreate again runs the start-up step that removes the file it cannot open.
        app.onCreate()
        assertFalse(app.getDatabasePath("milanor.db").exists())
    }
}
