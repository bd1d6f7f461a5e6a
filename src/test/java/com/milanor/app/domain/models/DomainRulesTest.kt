/*
 * Checks domain-model rules: how a fixture's type follows its status, how a country's selected
 * state follows its leagues, and that fixtures and leagues with nested data serialize.
 */
package com.milanor.app.domain.models

import com.milanor.app.domain.models.country.Country
import com.milanor.app.domain.models.country.League
import com.milanor.app.domain.models.country.Season
import com.milanor.app.domain.models.country.Standing
import com.milanor.app.domain.models.fixture.Fixture
import com.milanor.app.domain.models.fixture.FixtureStatus
import com.milanor.app.domain.models.fixture.FixtureType
import com.milanor.app.domain.models.fixture.LineUp
import com.milanor.app.domain.models.fixture.Player
import com.milanor.app.domain.models.fixture.Team
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream

class DomainRulesTest {

    @Test
    fun fixtureTypeFollowsItsStatusGroup() {
        val expected = mapOf(
            FixtureStatus.FinishedPenalty to FixtureType.FINISHED,
            FixtureStatus.HalfTime to FixtureType.LIVE,
            FixtureStatus.NotStarted to FixtureType.UPCOMING,
            FixtureStatus.Cancelled to FixtureType.CANCELLED,
            FixtureStatus.Abandoned to FixtureType.POSTPONED
        )
        // Each status's name labels its assertion, so a failure shows which status mapped wrong.
        expected.forEach { (status, type) -> assertEquals(status.name, type, Fixture(status = status).type) }
    }

    @Test
    fun countryStateFollowsItsSelectedLeagues() {
        // The country starts at 5, so each result comes from updateState and not from the initial
        // value.
        fun stateOf(vararg selected: Boolean) =
            Country(selected = 5, leagues = selected.map { League(selected = it) }).apply { updateState() }.selected
        // All leagues selected gives 1, none gives 0, a mix gives -1, and no leagues at all gives
        // 0.
        assertEquals(0, stateOf(false, false))
        assertEquals(1, stateOf(true, true))
        assertEquals(-1, stateOf(true, false))
        assertEquals(0, stateOf())
    }

    // As an intent extra or a fragment argument is written when it leaves the process
    @Test
    fun fixturesWithLineUpsAndLeaguesWithStandingsSerialize() {
        val team = Team(lineUp = LineUp(playing = mutableListOf(Player(name = "S. Ford"))))
        val league = League(seasons = listOf(Season(standings = listOf(Standing()))))
        // Writing to an ObjectOutputStream throws if any nested object, such as a Player or a
        // Standing, is not Serializable, so passing means the whole graph serializes.
        ObjectOutputStream(ByteArrayOutputStream()).run {
            writeObject(Fixture(teamHome = team))
            writeObject(league)
        }
    }
}
