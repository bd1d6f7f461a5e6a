// Stands in for androidx.viewbinding.ViewBindings under the name the TV and standings views call,
// with the id first.
package util

import android.view.View
import androidx.viewbinding.ViewBindings

object ViewLookup {
    @JvmStatic
    fun findChildViewById(id: Int, view: View): View? = ViewBindings.findChildViewById(view, id)
}
