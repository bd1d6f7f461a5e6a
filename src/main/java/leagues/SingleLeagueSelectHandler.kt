/*
 * Reports a pick in a static country row as a one-element list holding a new Country with the same
 * id, name and flag but only the chosen league.
 */
package leagues

import com.milanor.app.domain.models.country.Country
import com.milanor.app.domain.models.country.League

class SingleLeagueSelectHandler(private val adapter: CountryAdapter, private val country: Country) : (League) -> Unit {
    override fun invoke(league: League) {
        adapter.onCountryClick.invoke(
            listOf(Country(country.id, country.name, country.flag, leagues = listOf(league)))
        )
    }
}
