/*
 * Acts as the league callback for type 0 country rows. It finds the stored country and league by
 * id rather than by object before it writes the new selection.
 */
package leagues

import com.milanor.app.databinding.RowCountryBinding
import com.milanor.app.domain.models.country.Country
import com.milanor.app.domain.models.country.League

// Copies a league's selection into the adapter's matching country, refreshes that country's checkbox and reports the change.
class LeagueSelectHandler(
    private val adapter: CountryAdapter,
    private val binding: RowCountryBinding,
    private val holder: CountryAdapter.CountryExpandableHolder,
    private val country: Country,
) :
    (League) -> Unit {
    override fun invoke(league: League) {
        val id = adapter.countries.indexOfFirst { it.id == country.id }
        adapter.countries[id].leagues.find { it.id == league.id }?.selected = league.selected
        adapter.countries[id].updateState()
        val selected = country.selected
        binding.cbCountry.setButtonDrawable(
            holder.checkboxDrawableRes(selected)
        )
        // The whole list is passed, so the callback sees every country's current league selections
        // at once.
        adapter.onCountryClick(adapter.countries)
    }
}
