package views

/**
 * ViewLookup under the name the statistics rows use.
 */
object ViewFinder {
    fun findChildById(id: Int, root: android.view.View) = ViewLookup.findChildViewById(id, root)
}
