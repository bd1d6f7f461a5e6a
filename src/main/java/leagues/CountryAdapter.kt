/*
 * Shows countries as rows with a flag, a name and a nested league list, in one of two forms set
 * for the whole adapter: type 0 rows have a checkbox and league checkboxes, and type 1 rows hide
 * the checkbox and report leagues one at a time. Rows read the shared countries and
 * expandedPositions lists on every bind. Each bind builds a fresh LeagueAdapter whose callback
 * writes back to countries or reports a pick through onCountryClick. Any other type throws when a
 * holder is created.
 */
package leagues

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.milanor.app.databinding.RowCountryBinding
import com.milanor.app.R
import com.milanor.app.domain.models.country.Country
import extensions.loadImage
import extensions.setVisible

class CountryAdapter(
    val activity: Activity,
    val viewType: Int,
    val onCountryClick: (List<Country>) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list read by position on each bind; LeagueSelectHandler updates entries in place and
     * passes the whole list to onCountryClick.
     */
    val countries = arrayListOf<Country>()
    /**
     * Adapter positions of expanded rows; a row draws expanded only when its position is in this
     * list, so duplicates change nothing.
     */
    val expandedPositions = arrayListOf<Int>()
    /**
     * Every row returns the same type, so one adapter never mixes expandable and static holders.
     */
    override fun getItemViewType(position: Int): Int {
        return viewType
    }

    override fun getItemCount(): Int {
        return countries.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Type 0 builds expandable rows with a checkbox, type 1 builds static rows without
            // one.
            0 -> CountryExpandableHolder(this, RowCountryBinding.inflate(LayoutInflater.from(parent.context), parent))
            1 -> CountryStaticHolder(this, RowCountryBinding.inflate(LayoutInflater.from(parent.context), parent))
            else -> throw IllegalArgumentException("Invalid Country View Type Obtained")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CountryExpandableHolder -> {
                val country = countries[position]
                val binding = holder.binding
                val adapter = holder.adapter
                // The drawable follows the stored state, e.g. selected 1 gives the checked box and
                // 0 the unchecked box.
                binding.cbCountry.setButtonDrawable(holder.checkboxDrawableRes(country.selected))
                binding.tvCountry.text = country.name
                adapter.activity.loadImage(country.flag, binding.ivFlag, true)

                // Type 0 makes the league rows checkable; the handler gets this row's binding and
                // holder so a league change can redraw this country's checkbox.
                val leagueAdapter = LeagueAdapter(
                    adapter.activity,
                    0,
                    country.leagues,
                    LeagueSelectHandler(
                        adapter,
                        binding,
                        holder,
                        country
                    )
                )
                binding.rvLeagues.adapter = leagueAdapter

                binding.cbCountry.setOnClickListener(
                    CountryCheckClickListener(
                        country,
                        leagueAdapter,
                        binding,
                        holder,
                        adapter
                    )
                )

                // Expansion is keyed by holder.adapterPosition, so expandedPositions must hold
                // adapter positions.
                val isExpanded = adapter.expandedPositions.contains(holder.adapterPosition)
                binding.containerLeagues.setVisible(isExpanded)
                binding.root.isActivated = isExpanded

                // The arrow follows the container's visibility just set, so it shows ic_up for an
                // expanded row and ic_down otherwise.
                binding.ivArrow.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        if (binding.containerLeagues.visibility == View.VISIBLE) {
                            R.drawable.ic_up
                        } else {
                            R.drawable.ic_down
                        }
                    )
                )
                // The listener captures isExpanded as it was at this bind, so it is rebuilt on
                // every bind.
                binding.containerHeader.setOnClickListener(
                    CountryHeaderClickListener(
                        isExpanded,
                        adapter,
                        holder
                    )
                )
            }
            is CountryStaticHolder -> {
                val country = countries[position]
                val binding = holder.binding
                val adapter = holder.adapter
                // Static rows hide the country checkbox because leagues are picked singly, not
                // selected by country.
                binding.cbCountry.setVisible(false)
                binding.tvCountry.text = country.name
                adapter.activity.loadImage(country.flag, binding.ivFlag, true)

                // Type 1 league rows report a single tapped league, which the handler wraps in a
                // one-league country.
                val leagueAdapter = LeagueAdapter(adapter.activity, 1, country.leagues, SingleLeagueSelectHandler(adapter, country))
                binding.rvLeagues.adapter = leagueAdapter
                leagueAdapter.notifyDataSetChanged()

                val isExpanded = adapter.expandedPositions.contains(holder.adapterPosition)
                binding.containerLeagues.setVisible(isExpanded)
                binding.root.isActivated = isExpanded

                binding.ivArrow.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        if (binding.containerLeagues.visibility == View.VISIBLE) {
                            R.drawable.ic_up
                        } else {
                            R.drawable.ic_down
                        }
                    )
                )
                binding.containerHeader.setOnClickListener(CountryStaticHeaderClickListener(isExpanded, adapter, holder))
            }
        }
    }

    /**
     * Holds the adapter and binding so bind code and listeners reach the activity, shared lists
     * and views.
     */
    class CountryExpandableHolder(val adapter: CountryAdapter, val binding: RowCountryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Maps a country's selection state (0 none, 1 all, other partial) to its checkbox drawable.
        fun checkboxDrawableRes(selected: Int): Int {
            return when (selected) {
                1 -> R.drawable.ic_checkbox_checked
                2 -> R.drawable.ic_checkbox_unknown
                0 -> R.drawable.ic_checkbox_unchecked
                else -> R.drawable.ic_checkbox_unknown
            }
        }
    }
    /**
     * Holder for type 1 rows; it keeps the same references as the expandable holder but has no
     * checkbox logic.
     */
    class CountryStaticHolder(val adapter: CountryAdapter, val binding: RowCountryBinding) : RecyclerView.ViewHolder(binding.root)
}
