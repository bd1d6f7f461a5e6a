// Stands in for androidx.viewbinding.ViewBindings under the name the date-picker tab calls, with
// the id first.
package j5

import android.view.View
import androidx.viewbinding.ViewBindings

object ViewFinder {
    @JvmStatic
    fun findChild(id: Int, view: View): View? = ViewBindings.findChildViewById(view, id)
}
