/*
 * Implements CountryApi as thin wrappers: each method runs one APIEndpoint request inside
 * APICaller.execute with the held context, either fetching the country list or fetching standings
 * for a league and season.
 */
package app.remote

import android.content.Context
import com.milanor.app.framework.remote.endpoint.APICaller
import com.milanor.app.framework.remote.endpoint.APIEndpoint
import app.data.country.CountryApi

class CountryRemoteDataSourceImpl(
    val context: Context,
    val endpoint: APIEndpoint,
) : CountryApi {
    override suspend fun fetchCountries() = APICaller.execute(context) {
        endpoint.countries()
    }

    override suspend fun getStandings(leagueId: Long, season: Long) =
        APICaller.execute(context) { endpoint.standings(leagueId, season) }
}
