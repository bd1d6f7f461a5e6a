package app.standings

import androidx.recyclerview.widget.DiffUtil
import com.milanor.app.domain.models.country.Standing
import com.milanor.app.presenter.ui.league.standings.StandingsActivity

/**
 * Shows the list of standings.
 *
 * @param activity The StandingsActivity instance.
 */
class StandingsListObserver(private val activity: StandingsActivity) : (List<Standing>?) -> Unit {

    /**
     * Updates the standings list when the data changes.
     *
     * @param standingsListArg The list of standings.
     */
    override fun invoke(standingsListArg: List<Standing>?) {
        // A null list is ignored and leaves the current rows untouched; an empty list clears them.
        standingsListArg?.let {
            val adapter = activity.standingsAdapter
            // Sorting a new mutable copy leaves the emitted list's order unchanged.
            val sortedList = it.toMutableList()
            if (sortedList.isNotEmpty()) {
                // By rank, then by points and goal difference, both descending.
                sortedList.sortWith(GoalDifferenceComparator(PointsComparator(RankComparator<Standing>())))
            }
            // The diff is calculated while adapter.standings still holds the old rows; updates are
            // dispatched only after the new rows are in place.
            val diffResult = DiffUtil.calculateDiff(StandingsDiffCallback(adapter, sortedList))
            adapter.standings.clear()
            adapter.standings.addAll(sortedList)
            diffResult.dispatchUpdatesTo(adapter)
        }
    }
}
