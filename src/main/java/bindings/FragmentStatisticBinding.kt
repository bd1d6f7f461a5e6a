package bindings

import androidx.recyclerview.widget.RecyclerView

/**
 * The layout's root is the list itself. The root and the Int (the layout kind the callers pass, 9)
 * are taken; nothing reads them.
 */
class FragmentStatisticBinding(root: RecyclerView, kind: Int, val recyclerView: RecyclerView)
