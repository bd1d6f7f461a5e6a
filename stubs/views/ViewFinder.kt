// Stands in for androidx.viewbinding.ViewBindings under the name the statistics rows call, with the
// id first; hands on to ViewLookup.
package views

object ViewFinder {
    fun findChildById(id: Int, root: android.view.View) = ViewLookup.findChildViewById(id, root)
}
