/*
 * Contract for fixture data, in which every call suspends and returns a Response. The three
 * default methods forward their arguments unchanged.
 */
package repository

import com.milanor.app.domain.models.DatePage
import com.milanor.app.domain.models.Response
import com.milanor.app.domain.models.fixture.Fixture

interface FixtureRepository {
    suspend fun fetchDatePages(fromDate: Long, toDate: Long): Response<List<DatePage>>

    suspend fun fetchFixture(fixtureId: Long): Response<Fixture>

    suspend fun fetchFixturesPage(country: String?, forceRefresh: Boolean): Response<List<DatePage>>

    suspend fun fetchFixtures(type: String?): Response<List<DatePage>>

    suspend fun fetchFixturesLive(): Response<List<DatePage>>

    suspend fun fetchFixtures(): Response<List<DatePage>>

    // The names the fixture screens call them by
    suspend fun getFixture(fixtureId: Long) = fetchFixture(fixtureId)

    suspend fun getH2H(homeId: Long, awayId: Long) = fetchDatePages(homeId, awayId)

    /**
     * A String argument selects the one-parameter fetchFixtures overload, so the date is passed as
     * its type argument.
     */
    suspend fun fetchByDate(date: String) = fetchFixtures(date)
}
