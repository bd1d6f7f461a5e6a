// Stands in for AndroidX ViewPropertyAnimatorCompat, and ViewCompat's animator map and elevation getter, under the names ChannelSupport uses.
package m0

import android.view.View
import androidx.core.view.ViewCompat
import java.util.WeakHashMap

class e1_2

object i0_2 {
    @JvmField val a = WeakHashMap<View, e1_2>()

    object i_2 {
        @JvmStatic fun i(view: View) = ViewCompat.getElevation(view)
    }
}
