/*
 * A DiffUtil callback that compares the adapter's current standings with a new list; rows match by
 * team name, and their content is compared by whole-object equality.
 */
package app.standings

import androidx.recyclerview.widget.DiffUtil
import com.milanor.app.domain.models.country.Standing

class StandingsDiffCallback(
    val adapter: StandingsAdapter,
    val newItems: List<Standing>
) : DiffUtil.Callback() {

    /**
     * The old list is read live from the adapter, so adapter.standings must stay unchanged until
     * the diff is computed.
     */
    override fun getOldListSize(): Int = adapter.standings.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        adapter.standings[oldItemPosition].teamName == newItems[newItemPosition].teamName

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        adapter.standings[oldItemPosition] == newItems[newItemPosition]
}
