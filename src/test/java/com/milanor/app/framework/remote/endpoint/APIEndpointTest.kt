/*
 * Runs the app component's repositories against a local ApiServer and checks what they return. The
 * first test covers countries, seasons, standings and settings. The second covers fixtures of a
 * personalised league around today, by date, by page, live, head-to-head and in detail. Each test
 * instance starts a fresh server, which is stopped after the test.
 */
package com.milanor.app.framework.remote.endpoint

import apiserver.ApiServer
import com.milanor.app.appComponent
import com.milanor.app.domain.models.DatePage
import com.milanor.app.domain.models.Response
import com.milanor.app.domain.models.country.PersonalizedLeague
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class APIEndpointTest {
    private val server = ApiServer.start()
    private val component = appComponent()
    private val today = LocalDate.now()

    @After
    fun stop() = server.stop()

    /**
     * Casts to Success, so an error response fails the test.
     */
    private fun <T> value(response: Response<T>) = (response as Response.Success).value

    private fun ids(pages: List<DatePage>) = pages.flatMap { it.leagues }.flatMap { it.fixtures }.map { it.fixtureID }

    /**
     * Days are offsets from today, written as ISO yyyy-MM-dd strings, the form in which page dates
     * are compared.
     */
    private fun day(offset: Long) = today.plusDays(offset).toString()

    @Test
    fun countriesStandingsAndSettingsAsTheServerHoldsThem() = runBlocking {
        val countries = component.countryRepositoryProvider.get()
        assertEquals(Response.Success(Unit), countries.refreshCountries())
        val spain = countries.getCountriesFlow().first().single { it.name == "Spain" }
        val seasons = spain.leagues.single().seasons.sortedBy { it.seasonID }
        // Seasons are sorted first because their stored order is not asserted.
        assertEquals(listOf(2023L, 2024L), seasons.map { it.seasonID })
        assertEquals(Date.from(Instant.parse("2023-08-11T00:00:00Z")), seasons[0].start)

        assertEquals(listOf("Costa FC" to 20, "Sierra CF" to 18, "Puerto SC" to 9, "Valle Real" to 6),
            value(countries.getStandings(140, 2023)).map { it.teamName to it.points })

        val settings = component.settingRepositoryProvider.get()
        // syncSettings also stores the redirect, which redirect() then reads from the local flow.
        val synced = value(settings.syncSettings())
        assertFalse(synced.shouldUpdate)
        assertEquals("Update available", synced.update.updateMessageTitle)
        assertEquals("https://example.com/tv", settings.redirect().first().tvRedirectURL)
    }

    @Test
    fun fixturesOfThePersonalisedLeaguesForTheDaysAsked() = runBlocking {
        component.countryRepositoryProvider.get()
            .savePersonalizedLeagues(listOf(PersonalizedLeague("c1", "England", "l1", "First Division")))
        val fixtures = component.fixtureRepositoryProvider.get()
        val around = value(fixtures.fetchFixtures())
        // fetchFixtures gives five date pages, from two days before today to two days after.
        assertEquals((-2L..2L).map(::day), around.map { it.date })
        assertEquals(listOf(1018L, 1005L, 1007L, 1009L, 1019L), ids(around))
        assertEquals(listOf(1007L), ids(value(fixtures.fetchFixturesLive())))
        val onDate = value(fixtures.fetchByDate(day(2)))
        assertEquals(listOf(day(2)), onDate.map { it.date })
        assertEquals(listOf(1019L), ids(onDate))
        // Paging back from day -1 ends on 1018, the first id of around, and paging on from today
        // runs past 1019. So true pages to earlier days and false to later ones.
        assertEquals(listOf(1017L, 1003L, 1018L), ids(value(fixtures.fetchFixturesPage(day(-1), true))))
        assertEquals(listOf(1009L, 1019L, 1011L), ids(value(fixtures.fetchFixturesPage(day(0), false))))
        assertEquals(listOf(1016L, 1015L, 1007L), ids(value(fixtures.getH2H(2, 1))))

        val fixture = value(fixtures.getFixture(1005))
        // The fixture time is a local time on yesterday, so the expected Date is built in the
        // system zone.
        assertEquals(Date.from(today.minusDays(1).atTime(19, 45).atZone(ZoneId.systemDefault()).toInstant()),
            fixture.date)
        assertEquals("Harbor United" to "Castle Athletic", fixture.teamHome.name to fixture.teamAway.name)
        assertEquals(listOf("K. Lee", "G. Reed", "H. Page", "T. Wells", "S. Ford"), fixture.events.map { it.player })
        // Events carry the team they belong to, and the second event is the away side's.
        assertEquals("Castle Athletic", fixture.events[1].teamName)
        assertEquals("4-4-2", fixture.teamHome.lineUp.formation)
        assertEquals(4, fixture.teamHome.lineUp.playing.size)
        // statistics[1] is possession, with the home and away values held as strings.
        assertEquals(listOf("Ball possession", "55%", "45%"),
            fixture.statistics[1].let { listOf(it.name, it.home, it.away) })
    }
}
