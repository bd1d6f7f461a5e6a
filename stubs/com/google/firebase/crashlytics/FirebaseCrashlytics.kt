// Stands in for Crashlytics (firebase-crashlytics, which cannot run here), with the SDK's names for
// the core and its data collection arbiter that the Application reaches. The collection choice is
// kept in SharedPreferences the way the Application writes it; nothing is ever reported.
package com.google.firebase.crashlytics

import android.content.Context
import android.content.pm.PackageManager
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.FirebaseApp

class FirebaseCrashlytics(app: FirebaseApp) {
    @JvmField val core = CrashlyticsCore(app)

    class CrashlyticsCore(app: FirebaseApp) {
        @JvmField val dataCollectionArbiter = DataCollectionArbiter(app)
    }

    // Holds whether crash data may be collected (crashlyticsDataCollectionEnabled, set by the
    // Application; unset means on). dataCollectionEnabledTask completes once collection is on.
    class DataCollectionArbiter(@JvmField val firebaseApp: FirebaseApp) {
        @JvmField val sharedPreferences = firebaseApp.applicationContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        @JvmField val taskLock = Any()
        @JvmField var dataCollectionEnabledTask = TaskCompletionSource<Void>()
        @JvmField var taskResolved = false
        @JvmField var setInManifest = false
        @JvmField var crashlyticsDataCollectionEnabled: Boolean? = null

        // The manifest's meta-data choice, or null when the manifest makes none.
        fun getDataCollectionValueFromManifest(context: Context): Boolean? {
            val meta = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
            if (meta == null || !meta.containsKey(KEY)) return null
            setInManifest = true
            return meta.getBoolean(KEY)
        }

        fun isAutomaticDataCollectionEnabled(): Boolean = crashlyticsDataCollectionEnabled ?: true
    }

    companion object {
        const val PREFERENCES = "com.google.firebase.crashlytics"
        const val KEY = "firebase_crashlytics_collection_enabled"
    }
}
