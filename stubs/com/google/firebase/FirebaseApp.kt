// Stands in for the Firebase app (firebase-common, which cannot run here without google-services):
// the default app of this process, holding its context and its components (here only the
// crash-reporting one), under the SDK's member names the Application reaches.
package com.google.firebase

import android.app.ActivityThread
import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics

class FirebaseApp private constructor(val applicationContext: Context) {
    @JvmField val componentRuntime = ComponentRuntime(this)

    // The default app is never deleted here, so there is nothing to check.
    fun checkNotDeleted() {}

    class ComponentRuntime(app: FirebaseApp) {
        private val crashlytics by lazy { FirebaseCrashlytics(app) }

        fun get(type: Class<*>): Any? = if (type == FirebaseCrashlytics::class.java) crashlytics else null
    }

    companion object {
        private var instance: FirebaseApp? = null

        // The default app, made from the application of this process on first use (a host that
        // starts a new application in the same process gets a new one).
        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseApp = ActivityThread.currentApplication().let { application ->
            instance?.takeIf { it.applicationContext === application } ?: FirebaseApp(application).also { instance = it }
        }
    }
}
