/*
 * Implements FixtureRemoteSource by sending every call through APICaller.execute with the held
 * context, where a lambda picks one APIEndpoint request. Every method except fetchFixture also
 * passes the device's default time zone ID, which is read again on each call, so a zone change
 * applies to the next request.
 */
package app.remote

import android.content.Context
import com.milanor.app.framework.remote.endpoint.APICaller
import com.milanor.app.framework.remote.endpoint.APIEndpoint
import fixture.FixtureRemoteSource
import java.util.TimeZone

class FixtureRemoteDataSourceImpl(
    val context: Context,
    val endpoint: APIEndpoint,
) : FixtureRemoteSource {
    override suspend fun fetchDatePages(fixtureId: Long, season: Long) =
        APICaller.execute(context) { endpoint.h2h(fixtureId, season, TimeZone.getDefault().id) }

    override suspend fun fetchFixture(fixtureId: Long) =
        APICaller.execute(context) { endpoint.fixture(fixtureId) }

    override suspend fun saveFixtures(fixtureIds: List<String>) = APICaller.execute(context) {
        endpoint.fixtures(TimeZone.getDefault().id, fixtureIds)
    }

    override suspend fun saveDates(fixtureIds: List<String>) = APICaller.execute(context) {
        endpoint.fixturesLive(TimeZone.getDefault().id, fixtureIds)
    }

    /**
     * A null date reaches the endpoint as an empty string through orEmpty(), and only isPast
     * chooses which of the two requests is made.
     */
    override suspend fun saveFixturesPage(
        fixtureIds: List<String>,
        date: String?,
        isPast: Boolean
    ) = APICaller.execute(context) {
        // Past pages and future pages come from different endpoints
        if (isPast) {
            endpoint.fixturesPast(date.orEmpty(), TimeZone.getDefault().id, fixtureIds)
        } else {
            endpoint.fixturesFuture(date.orEmpty(), TimeZone.getDefault().id, fixtureIds)
        }
    }

    /**
     * Null dates are handled the same way as in saveFixturesPage, but this call has no split
     * between past and future.
     */
    override suspend fun saveFixturesFor(date: String?, fixtureIds: List<String>) = APICaller.execute(context) {
        endpoint.fixturesByDate(date.orEmpty(), TimeZone.getDefault().id, fixtureIds)
    }
}
