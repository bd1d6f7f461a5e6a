// Stands in for Crashlytics under the name the Application uses. The collection choice is kept in
// SharedPreferences the way the Application writes it; nothing is ever reported.
package o7

import android.content.Context
import android.content.pm.PackageManager
import com.google.android.gms.tasks.TaskCompletionSource
import j7.d_2

class f_2(app: d_2) {
    @JvmField val a = Core(app)

    class Core(app: d_2) {
        @JvmField val b = Arbiter(app)
    }

    // Holds whether crash data may be collected (g, set by the Application; unset means on). d
    // completes once collection is on.
    class Arbiter(@JvmField val b: d_2) {
        @JvmField val a = b.a.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        @JvmField val c = Any()
        @JvmField var d = TaskCompletionSource<Void>()
        @JvmField var e = false
        @JvmField var f = false
        @JvmField var g: Boolean? = null

        // The manifest's meta-data choice, or null when the manifest makes none.
        fun a(context: Context): Boolean? {
            val meta = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
            if (meta == null || !meta.containsKey(KEY)) return null
            f = true
            return meta.getBoolean(KEY)
        }

        fun b(): Boolean = g ?: true
    }

    companion object {
        const val PREFERENCES = "com.google.firebase.crashlytics"
        const val KEY = "firebase_crashlytics_collection_enabled"
    }
}
