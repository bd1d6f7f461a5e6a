/*
 * Compares the adapter's current statistics with a new list for DiffUtil. Rows match by id, and
 * matched rows count as unchanged when they are equal.
 */
package app.ui.statistic

import androidx.recyclerview.widget.DiffUtil
import com.milanor.app.domain.models.fixture.Statistic

class StatisticDiffCallback(
    val adapter: StatisticAdapter,
    val newList: List<Statistic>,
) : DiffUtil.Callback() {
    /**
     * Reads the adapter's live list, so the diff must be calculated before that list is replaced.
     */
    override fun getOldListSize(): Int = adapter.statistics.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        adapter.statistics[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        adapter.statistics[oldItemPosition] == newList[newItemPosition]
}
