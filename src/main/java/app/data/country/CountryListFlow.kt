/*
 * Wraps a flow of country lists and re-emits each list in alphabetical order, with each country's
 * leagues alphabetical too. Ordering happens at collection time, so whatever the source holds
 * keeps its own order.
 */
package app.data.country

import com.milanor.app.domain.models.country.Country
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits the countries sorted by name, each with its leagues sorted by name.
class CountryListFlow(
    private val source: Flow<List<Country>>
) : Flow<List<Country>> {

    override suspend fun collect(collector: FlowCollector<List<Country>>) {
        // Each upstream list yields exactly one downstream list. The sorted copies are built with
        // sortedWith and fresh Country objects rather than by reordering the source lists. Both
        // comparators ignore case.
        source.collect { countries ->
            collector.emit(
                countries
                    .sortedWith(CountryNameComparator())
                    .map { country ->
                        Country(
                            id = country.id,
                            name = country.name,
                            flag = country.flag,
                            leagues = country.leagues.sortedWith(LeagueNameComparator())
                        )
                    }
            )
        }
    }
}
