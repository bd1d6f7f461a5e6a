/*
 * Lists one country's leagues in a form set for the whole adapter: type 0 rows carry a checkbox
 * whose changes go to LeagueCheckedChangeListener, and type 1 rows hide it and report a tap
 * through LeagueStaticClickListener. The leagues list is kept as given and read by position on
 * each bind. Listeners receive the adapter, which carries the onLeagueClick callback. Any other
 * type throws when a holder is created.
 */
package leagues

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milanor.app.domain.models.country.League
import databinding.ItemLeagueBinding
import extensions.loadImage
import extensions.setVisible

class LeagueAdapter(
    val activity: Activity,
    val viewType: Int,
    val leagues: List<League>,
    val onLeagueClick: (League) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return leagues.size
    }

    /**
     * Every row returns the adapter-wide type, so one adapter never mixes checkable and static
     * holders.
     */
    override fun getItemViewType(position: Int): Int {
        return viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> LeagueCheckableHolder(this, ItemLeagueBinding.inflate(LayoutInflater.from(parent.context), parent))
            1 -> LeagueStaticHolder(this, ItemLeagueBinding.inflate(LayoutInflater.from(parent.context), parent))
            else -> throw IllegalArgumentException("Invalid League View Type Obtained")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LeagueCheckableHolder -> {
                val league = leagues[position]
                val binding = holder.binding
                val adapter = holder.adapter

                // Checkable rows get no padding, while static rows get 8dp at the top and bottom.
                binding.root.setPadding(0, 0, 0, 0)

                // Shows the league's stored selection without reporting it to the listener of the
                // league this row showed before. The listener set below reports changes.
                binding.cbLeague.setOnCheckedChangeListener(null)
                binding.cbLeague.isChecked = league.selected
                binding.tvLeague.text = league.name
                adapter.activity.loadImage(league.logo, binding.ivLeague, true)
                binding.cbLeague.setOnCheckedChangeListener(LeagueCheckedChangeListener(league, adapter))
                // A tap anywhere on the row goes to a listener that is given only the binding, so
                // it can act on the row's checkbox.
                binding.root.setOnClickListener(LeagueCheckableClickListener(binding))
            }
            is LeagueStaticHolder -> {
                val league = leagues[position]
                val binding = holder.binding
                val adapter = holder.adapter

                // 8dp converted to pixels
                val padding = (8 * binding.root.context.resources.displayMetrics.density + 0.5f).toInt()
                binding.root.setPadding(0, padding, 0, padding)

                // Static rows hide the checkbox, so the whole row acts as one tap target.
                binding.cbLeague.setVisible(false)
                binding.tvLeague.text = league.name
                adapter.activity.loadImage(league.logo, binding.ivLeague, true)
                binding.root.setOnClickListener(LeagueStaticClickListener(league, adapter))
            }
        }
    }

    /**
     * Holders keep the adapter so bind code and listeners reach its activity and callback.
     */
    class LeagueCheckableHolder(val adapter: LeagueAdapter, val binding: ItemLeagueBinding) :
        RecyclerView.ViewHolder(binding.root)

    class LeagueStaticHolder(val adapter: LeagueAdapter, val binding: ItemLeagueBinding) :
        RecyclerView.ViewHolder(binding.root)
}
