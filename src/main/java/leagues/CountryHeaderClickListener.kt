/*
 * The expanded flag is captured when the listener is built. A click removes or adds the row's
 * current adapter position in expandedPositions, then notifyItemChanged redraws that row.
 */
package leagues

import android.view.View
import androidx.recyclerview.widget.RecyclerView

// Opens or closes the country row's league list.
class CountryHeaderClickListener(
    private val isExpanded: Boolean,
    private val adapter: CountryAdapter,
    private val holder: RecyclerView.ViewHolder,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val position = holder.adapterPosition
        if (isExpanded) adapter.expandedPositions.remove(position) else adapter.expandedPositions.add(position)
        adapter.notifyItemChanged(position)
    }
}
