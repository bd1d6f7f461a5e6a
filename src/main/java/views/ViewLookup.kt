package views

import android.view.View

/**
 * Finds a view by id in root (root included), or null.
 */
object ViewLookup {
    fun findChildViewById(id: Int, root: View): View? = root.findViewById(id)
}
