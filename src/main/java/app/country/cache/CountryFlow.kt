package app.country.cache

import com.milanor.app.domain.models.country.Country
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits the stored countries as domain Countries, each with its leagues and their seasons.
class CountryFlow(
    private val source: Flow<List<CountryWithLeagues>>
) : Flow<List<Country>> {

    override suspend fun collect(collector: FlowCollector<List<Country>>) {
        source.collect { countries ->
            collector.emit(countries.map { it.toCountry() })
        }
    }
}
