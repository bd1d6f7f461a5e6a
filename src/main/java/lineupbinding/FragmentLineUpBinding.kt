/*
 * Holds a scrolling root and four RecyclerViews, for home and away main and substitute lists. It
 * has no inflate helper.
 */
package lineupbinding

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

class FragmentLineUpBinding(
    val root: NestedScrollView,
    val rvLineUpsAwayMain: RecyclerView,
    val rvLineUpsAwaySubstitute: RecyclerView,
    val rvLineUpsHomeMain: RecyclerView,
    val rvLineUpsHomeSubstitute: RecyclerView
)
