/*
 * DiffUtil callback comparing the adapter's current events with a new list: identity by id,
 * contents by equals.
 */
package events

import androidx.recyclerview.widget.DiffUtil
import com.milanor.app.domain.models.fixture.Event

class EventDiffCallback(
    private val adapter: EventAdapter,
    private val newEvents: List<Event>
) : DiffUtil.Callback() {
    /**
     * Reads the adapter's live list, so the diff must be calculated before that list is replaced.
     */
    override fun getOldListSize() = adapter.events.size
    override fun getNewListSize() = newEvents.size

    override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        return (adapter.events[oldPosition].id == newEvents[newPosition].id)
    }

    override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        return (adapter.events[oldPosition] == newEvents[newPosition])
    }
}
