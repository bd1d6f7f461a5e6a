// Stands in for the Firebase app under the name the Application uses: the default app of this
// process, holding its context and its components (here only the crash-reporting one).
package j7

import android.app.ActivityThread
import android.content.Context
import o7.f_2

class d_2 private constructor(@JvmField val a: Context) {
    @JvmField val d = Components(this)

    // The default app is never deleted here, so there is nothing to check.
    fun a() {}

    class Components(app: d_2) {
        private val crashlytics by lazy { f_2(app) }

        fun a(type: Class<*>): Any? = if (type == f_2::class.java) crashlytics else null
    }

    companion object {
        private var instance: d_2? = null

        // The default app, made from the application of this process on first use (a host that
        // starts a new application in the same process gets a new one).
        @JvmStatic
        @Synchronized
        fun b(): d_2 = ActivityThread.currentApplication().let { application ->
            instance?.takeIf { it.a === application } ?: d_2(application).also { instance = it }
        }
    }
}
