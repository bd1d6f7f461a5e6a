package app.country.cache

import com.milanor.app.domain.models.country.League
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits the stored leagues as domain Leagues, each with its seasons.
class LeagueFlow(
    private val source: Flow<List<LeagueAndSeasons>>
) : Flow<List<League>> {

    override suspend fun collect(collector: FlowCollector<List<League>>) {
        source.collect { leagues ->
            collector.emit(leagues.map { it.toLeague() })
        }
    }
}
