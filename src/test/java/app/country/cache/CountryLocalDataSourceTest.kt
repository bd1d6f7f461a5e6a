/*
 * Checks the app component's country cache under Robolectric: how the countries flow follows
 * replacing and clearing, and how stored personalised leagues are matched to a new country list.
 * Emissions are compared only after countries, leagues and seasons are sorted by id, because the
 * stored order is not asserted.
 */
package app.country.cache

import com.milanor.app.domain.models.country.Country
import com.milanor.app.domain.models.country.League
import com.milanor.app.domain.models.country.PersonalizedLeague
import com.milanor.app.domain.models.country.Season
import com.milanor.app.appComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class CountryLocalDataSourceTest {

    private val source = appComponent().countryLocalDataSourceProvider.get()

    /**
     * Builds a season whose seasonID comes from the id string's hash and whose provideStandings is
     * the opposite of current, so both flags vary.
     */
    private fun season(id: String, current: Boolean) =
        Season(id = id, seasonID = id.hashCode().toLong(), start = Date(1_000L), end = Date(2_000L),
            current = current, provideStandings = !current)

    /**
     * Sorts every level by id so that comparisons do not depend on the order in which rows come
     * back.
     */
    private fun List<Country>.sorted() = sortedBy { it.id }.map { country ->
        country.copy(leagues = country.leagues.sortedBy { it.id }.map { it.copy(seasons = it.seasons.sortedBy { s -> s.id }) })
    }

    @Test
    fun storedCountriesFlowWithLeaguesAndSeasonsUntilCleared() = runBlocking {
        val countries = listOf(
            Country(id = "c1", name = "England", flag = "en.png", leagues = listOf(
                League(id = "l1", leagueID = 39, name = "Premier League", logo = "pl.png", isDefault = true,
                    seasons = listOf(season("s1", false), season("s2", true))),
                League(id = "l2", leagueID = 40, name = "Championship", logo = "ch.png")
            )),
            Country(id = "c2", name = "Spain", flag = "es.png", leagues = listOf(
                League(id = "l3", leagueID = 140, name = "La Liga", logo = "ll.png", seasons = listOf(season("s3", true)))
            ))
        )
        val emissions = Channel<List<Country>>(Channel.UNLIMITED)
        // The collector runs on IO and forwards each emission into an unlimited channel, so a send
        // never blocks while the test is waiting.
        val collector = launch(Dispatchers.IO) { source.countriesFlow.collect { emissions.send(it) } }
        suspend fun awaitEmission(expected: List<Country>) {
            var last: List<Country>? = null
            // Drains emissions until one equals expected or 10 s pass. On timeout, last holds the
            // latest emission, so the assertion shows what actually arrived.
            withTimeoutOrNull(10_000) { while (last != expected) last = emissions.receive().sorted() }
            assertEquals(expected, last)
        }
        // The first emission is the empty cache, before anything is stored.
        awaitEmission(emptyList())

        source.replaceCountries(countries)
        awaitEmission(countries)

        source.clearCountries()
        awaitEmission(emptyList())
        // Clearing the countries also leaves the leagues flow empty.
        assertEquals(emptyList<League>(), source.getLeaguesFlow().first())
        collector.cancel()
    }

    @Test
    fun personalizedLeaguesFollowTheNewCountryListByName() = runBlocking {
        source.savePersonalizedLeagues(listOf(
            PersonalizedLeague("c1", "England", "l1", "Premier League"),
            PersonalizedLeague("c1", "England", "l2", "Championship"),
            PersonalizedLeague("c2", "Spain", "l3", "La Liga")
        ))
        // Matching goes by names. Championship is no longer under England, Spain is gone and La
        // Liga now sits under Italy, so only Premier League survives, with the new ids c9 and l9.
        source.updateLeagues(listOf(
            Country(id = "c9", name = "England", leagues = listOf(League(id = "l9", name = "Premier League"))),
            Country(id = "c8", name = "Italy", leagues = listOf(League(id = "l8", name = "La Liga")))
        ))
        assertEquals(listOf(PersonalizedLeague("c9", "England", "l9", "Premier League")), source.getPersonalizedLeagues())
    }
}
