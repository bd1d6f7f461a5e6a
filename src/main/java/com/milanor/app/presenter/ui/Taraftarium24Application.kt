/*
 * Application subclass that turns Crashlytics crash collection on at startup by writing straight
 * into the Crashlytics data collection arbiter, and then opens the injected Room database once.
 * The flag is set in memory, persisted to shared preferences and reflected in the arbiter's
 * pending task, all while holding the arbiter's lock. If the database fails to open, it is deleted
 * by file name.
 */
package com.milanor.app.presenter.ui

import com.google.android.gms.tasks.TaskCompletionSource
import com.milanor.app.framework.local.AppDatabase
import app.di.BaseApplication
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject

class Taraftarium24Application : BaseApplication() {

    @Inject
    lateinit var appDatabase: AppDatabase

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.getInstance().apply {
            checkNotDeleted()
            // Fails fast with a NullPointerException when the Crashlytics component is missing,
            // rather than carrying on with a null.
            val crashlytics = componentRuntime.get(FirebaseCrashlytics::class.java) as FirebaseCrashlytics?
                ?: throw NullPointerException("FirebaseCrashlytics component is not present.")
            // Switch crash collection on and store the choice
            val enabled: Boolean? = true
            val arbiter = crashlytics.core.dataCollectionArbiter
            synchronized(arbiter) {
                if (enabled != null) {
                    arbiter.setInManifest = false
                }
                arbiter.crashlyticsDataCollectionEnabled = enabled ?: arbiter.firebaseApp.let { app ->
                    app.checkNotDeleted()
                    arbiter.getDataCollectionValueFromManifest(app.applicationContext)
                }
                // The choice is stored under firebase_crashlytics_collection_enabled in the
                // arbiter's own preferences; apply writes it asynchronously.
                val editor = arbiter.sharedPreferences.edit()
                if (enabled != null) {
                    editor.putBoolean("firebase_crashlytics_collection_enabled", true)
                } else {
                    editor.remove("firebase_crashlytics_collection_enabled")
                }
                editor.apply()
                // Under taskLock, when automatic collection is on, dataCollectionEnabledTask is
                // resolved only once, and taskResolved stops a repeat. When collection is off, a
                // resolved task is replaced with a fresh, unresolved one.
                synchronized(arbiter.taskLock) {
                    if (arbiter.isAutomaticDataCollectionEnabled()) {
                        if (!arbiter.taskResolved) {
                            arbiter.dataCollectionEnabledTask.trySetResult(null)
                            arbiter.taskResolved = true
                        }
                    } else if (arbiter.taskResolved) {
                        arbiter.dataCollectionEnabledTask = TaskCompletionSource()
                        arbiter.taskResolved = false
                    }
                }
            }
        }

        // Opening the database now catches an unopenable file at startup instead of on the first
        // query. Only the file named milanor.db is deleted, so the next open starts without
        // it.
        try {
            appDatabase.openHelper.readableDatabase
        } catch (ignore: Exception) {
            // Drop the database file when it can't be opened
            databaseList().find { it == "milanor.db" }?.also { name ->
                deleteDatabase(name)
            }
        }
    }

}
