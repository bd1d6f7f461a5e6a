package com.milanor.app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (not a test: surefire's default includes skip it). Starts the API stand-in,
 * launches the manifest's launcher activity under Robolectric and follows every activity the app starts;
 * each screen, once it starts another one or stays unchanged and not loading for 3 s, is printed
 * (its texts) and saved as target/screens/NN-Name.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun run() {
        val server = ApiServer.start()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screen = 0
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
                .setup().get()
            intent = settle(activity)
            val root = activity.window.decorView
            println("== screen ${++screen}: ${activity.javaClass.simpleName}")
            texts(root).forEach { println("   $it") }
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/screens/%02d-%s.png".format(screen, activity.javaClass.simpleName))
            file.parentFile!!.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("   -> ${file.path}")
        }
        server.stop()
    }

    /** Runs the app until the activity starts another (returned) or rests for 3 s (null); 60 s at most. */
    private fun settle(activity: Activity): android.content.Intent? {
        var last = ""
        var since = System.currentTimeMillis()
        val end = since + 60_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            val state = shown(activity.window.decorView).joinToString()
            if (state != last || shown(activity.window.decorView).any { it is ProgressBar }) {
                last = state
                since = System.currentTimeMillis()
            } else if (System.currentTimeMillis() - since > 3_000) return null
            Thread.sleep(50)
        }
        return null
    }

    private fun shown(view: View): List<Any> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> listOf(view) + (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        view is TextView -> listOf(view, view.text)
        else -> listOf(view)
    }

    private fun texts(view: View) = shown(view).filterIsInstance<CharSequence>().map { it.toString() }.filter { it.isNotBlank() }
}
