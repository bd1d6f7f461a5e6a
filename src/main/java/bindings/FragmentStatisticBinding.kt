package bindings

import androidx.recyclerview.widget.RecyclerView

/**
 * The layout's root is the list itself. The Int is the layout kind the callers pass (9); nothing
 * reads it.
 */
class FragmentStatisticBinding(val root: RecyclerView, kind: Int, val recyclerView: RecyclerView)
