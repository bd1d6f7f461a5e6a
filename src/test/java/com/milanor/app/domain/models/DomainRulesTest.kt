package com.milanor.app.domain.models

import com.milanor.app.domain.models.country.Country
import com.milanor.app.domain.models.country.League
import com.milanor.app.domain.models.fixture.Fixture
import com.milanor.app.domain.models.fixture.FixtureStatus
import com.milanor.app.domain.models.fixture.FixtureType
import org.junit.Assert.assertEquals
import org.junit.Test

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
        expected.forEach { (status, type) -> assertEquals(status.name, type, Fixture(status = status).type) }
    }

    @Test
    fun countryStateFollowsItsSelectedLeagues() {
        fun stateOf(vararg selected: Boolean) =
            Country(selected = 5, leagues = selected.map { League(selected = it) }).apply { updateState() }.selected
        assertEquals(0, stateOf(false, false))
        assertEquals(1, stateOf(true, true))
        assertEquals(-1, stateOf(true, false))
        assertEquals(0, stateOf())
    }
}
