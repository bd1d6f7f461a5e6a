// Stands in for Material's CornerTreatment under the name ChannelSupport uses; hands the corner path on to a real treatment.
package ba

import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.ShapePath

open class b_2(private val treatment: CornerTreatment) : CornerTreatment() {
    override fun getCornerPath(shapePath: ShapePath, angle: Float, interpolation: Float, radius: Float) =
        treatment.getCornerPath(shapePath, angle, interpolation, radius)
}
