/*
 * RecyclerView adapter showing a fixture's match events, placing each one on the home or the away
 * side of a shared row layout. Each bind picks an icon and a text from the event's numeric type,
 * then shows only the container matching the event's team ID. The events list is public and
 * mutable: the observer replaces its contents and then dispatches the computed diff.
 */
package events

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import binding.RowEventBinding
import com.milanor.app.R
import com.milanor.app.domain.models.fixture.Event

class EventAdapter(
    private val homeTeamId: Long,
    private val awayTeamId: Long
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private inner class EventViewHolder(val binding: RowEventBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Filled from outside; the adapter itself never changes it.
     */
    val events = arrayListOf<Event>()

    override fun getItemCount() = events.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val inflater = LayoutInflater.from(parent.context).inflate(R.layout.row_event, parent, false)
        return EventViewHolder(RowEventBinding.bind(inflater))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only EventViewHolder instances.
        val item = holder as EventViewHolder
        val event = events[position]
        item.binding.apply {
            // Event types: 0 yellow card, 1 red card, 2 goal, 3 own goal, 4 penalty, 5 missed penalty, 6 substitution
            val icon = when (event.type) {
                // Any type outside 0 to 6 throws, failing the bind.
                0 -> R.drawable.ic_card_yellow
                1 -> R.drawable.ic_card_red
                2 -> R.drawable.ic_goal
                3 -> R.drawable.ic_own_goal
                4 -> R.drawable.ic_penalty
                5 -> R.drawable.ic_penalty_missed
                6 -> R.drawable.ic_substitute
                else -> throw IllegalArgumentException("Unknown Event Type!!")
            }

            var text = ""

            when (event.type) {
                // Goals and own goals add the assist on a second line only when it is not empty;
                // with an empty assist the text is just the player.
                2, 3 -> {
                    text = buildString {
                        append(event.player)
                        if (event.assist.isNotEmpty()) append("\n").append(event.assist)
                    }
                }
                0, 1, 4, 5 -> text = event.player
                // Substitutions always use two lines, player then assist, even when the assist is
                // empty.
                6 -> text = "${event.player}\n${event.assist}"
                else -> throw IllegalArgumentException("Unknown Event Type!!")
            }

            val drawable = ContextCompat.getDrawable(root.context, icon)

            // Formats the elapsed value through the fixture_elapsed string resource.
            tvTime.text = root.context.getString(R.string.fixture_elapsed, event.elapsed)

            // Both containers are set on every bind because rows are recycled; a row last used for
            // a home event would otherwise keep that side visible. If both team IDs are equal the
            // home branch wins, and an ID matching neither throws.
            when (event.teamID) {
                homeTeamId -> {
                    containerHome.isVisible = true
                    containerAway.isGone = true
                    tvEventHome.text = text
                    ivEventHome.setImageDrawable(drawable)
                }
                awayTeamId -> {
                    containerHome.isGone = true
                    containerAway.isVisible = true
                    tvEventAway.text = text
                    ivEventAway.setImageDrawable(drawable)
                }
                else -> throw IllegalArgumentException("Unknown Team ID!!")
            }
        }
    }
}
