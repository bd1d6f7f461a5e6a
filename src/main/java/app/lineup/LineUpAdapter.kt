/*
 * Shows one list of players as rows, each a card whose single text view gives position, number and
 * name. The owner passes a whole new list to updatePlayers, which diffs it against the copy kept
 * in players so the RecyclerView redraws only the rows that changed.
 */
package app.lineup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.milanor.app.R
import com.milanor.app.domain.models.fixture.Player
import playerbinding.RowPlayerBinding
import androidx.viewbinding.ViewBindings

class LineUpAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val players = ArrayList<Player>()

    /**
     * A row counts as the same player when the ids match, and as unchanged when the two Player
     * values are equal.
     */
    fun updatePlayers(newPlayers: List<Player>) {
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = players.size

            override fun getNewListSize() = newPlayers.size

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return players[oldItemPosition] == newPlayers[newItemPosition]
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldPlayer = players[oldItemPosition]
                val newPlayer = newPlayers[newItemPosition]
                return oldPlayer.id == newPlayer.id
            }
        })

        // The diff above has already read the old list, so the list can be swapped now.
        // Dispatching after the swap keeps getItemCount in step with the new size when the
        // RecyclerView reacts.
        players.clear()
        players.addAll(newPlayers)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount() = players.size

    inner class PlayerHolder(val binding: RowPlayerBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        /**
         * attachToRoot is false because the RecyclerView adds the row itself. The root must be a
         * CardView, or the cast below throws.
         */
        val view = layoutInflater.inflate(R.layout.row_player, parent, false)
        val tvName = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvName)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.tvName)
            )
        val binding = RowPlayerBinding(view as CardView, tvName)
        return PlayerHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val card = (holder as PlayerHolder).binding
        val player = players[position]
        // With position GK, number 1 and name N, the row reads "GK: 1 - N".
        card.tvName.text = "${player.position}: ${player.number} - ${player.name}"
    }
}
