// Stands in for Material's MaterialShapeDrawable (with its state), under the names ChannelSupport uses.
package b7

import com.google.android.material.shape.MaterialShapeDrawable

open class f_2 : MaterialShapeDrawable() {
    @JvmField val c = b_2()

    fun j(elevation: Float) {
        this.elevation = elevation
    }

    /** Applies the state's parent absolute elevation, which refreshes Z. */
    fun n() {
        parentAbsoluteElevation = c.m
    }

    class b_2 {
        @JvmField var b: r6.a_2? = null
        @JvmField var m = 0f
    }
}
