package com.milanor.app.presenter.ui

import com.google.android.gms.tasks.TaskCompletionSource
import com.milanor.app.framework.local.AppDatabase
import app.di.BaseApplication
import j7.d_2
import javax.inject.Inject
import o7.f_2

class Taraftarium24Application : BaseApplication() {

    @Inject
    lateinit var appDatabase: AppDatabase

    override fun onCreate() {
        super.onCreate()
        d_2.b().apply {
            a()
            // Startup fails here if the Crashlytics component cannot be found.
            val crashlytics = d.a(f_2::class.java) as f_2?
                ?: throw NullPointerException("FirebaseCrashlytics component is not present.")
            // Switch crash collection on and store the choice
            val enabled: Boolean? = true
            val arbiter = crashlytics.a.b
            synchronized(arbiter) {
                if (enabled != null) {
                    arbiter.f = false
                }
                arbiter.g = enabled ?: arbiter.b.let { app ->
                    app.a()
                    arbiter.a(app.a)
                }
                val editor = arbiter.a.edit()
                if (enabled != null) {
                    // The flag is written to preferences so the enabled choice persists across
                    // launches.
                    editor.putBoolean("firebase_crashlytics_collection_enabled", true)
                } else {
                    editor.remove("firebase_crashlytics_collection_enabled")
                }
                editor.apply()
                // Runs under a second lock nested inside the arbiter lock; keep this order
                // wherever both are taken.
                synchronized(arbiter.c) {
                    if (arbiter.b()) {
                        if (!arbiter.e) {
                            arbiter.d.trySetResult(null)
                            arbiter.e = true
                        }
                    } else if (arbiter.e) {
                        arbiter.d = TaskCompletionSource()
                        arbiter.e = false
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
