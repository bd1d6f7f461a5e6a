/*
 * Turns each non-null fixture update into an adapter refresh: events sorted latest first, diffed
 * against the shown list, then swapped in. Null updates are ignored.
 */
package events

import androidx.recyclerview.widget.DiffUtil
import com.milanor.app.domain.models.fixture.Event
import com.milanor.app.domain.models.fixture.Fixture

class FixtureEventsObserver(
    private val fragment: FixtureEventsFragment
) : (Fixture?) -> Unit {
    override fun invoke(fixture: Fixture?) {
        fixture?.let { fixture ->
            val adapter = fragment.eventAdapter
            // Sorted by elapsed descending, e.g. 90, 45, 12; the sort is stable, so ties keep
            // their incoming order.
            val events = fixture.events.sortedWith(
                compareByDescending<Event> {
                    it.elapsed
                }
            )
            // Calculated before clearing because the callback reads adapter.events as the old
            // list.
            val diff = DiffUtil.calculateDiff(EventDiffCallback(adapter, events))
            adapter.events.clear()
            adapter.events.addAll(events)
            diff.dispatchUpdatesTo(adapter)
        }
    }
}
