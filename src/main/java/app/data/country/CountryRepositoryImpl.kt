/*
 * Implements CountryRepository on top of a local CountryDataSource and the remote CountryApi.
 * Countries, leagues and personalized leagues are read from local storage, and standings go
 * straight to the remote. refreshCountries copies a freshly fetched country list into storage.
 * Country lists from getCountriesFlow pass through CountryListFlow, so they arrive sorted by name.
 */
package app.data.country

import com.milanor.app.domain.models.Response
import com.milanor.app.domain.models.country.Country
import com.milanor.app.domain.models.country.League
import com.milanor.app.domain.models.country.PersonalizedLeague
import com.milanor.app.domain.models.country.Standing
import repository.CountryRepository
import kotlinx.coroutines.flow.Flow

class CountryRepositoryImpl(
    private val dataSource: CountryDataSource,
    private val remoteSource: CountryApi
) : CountryRepository {

    override fun getCountriesFlow(): Flow<List<Country>> = CountryListFlow(
        source = dataSource.countriesFlow
    )

    override fun getLeaguesFlow(): Flow<List<League>> = dataSource.getLeaguesFlow()

    override suspend fun getPersonalizedLeagues(): List<PersonalizedLeague> {
        return dataSource.getPersonalizedLeagues()
    }

    /**
     * Keeps only the leagueID of each stored personalized league, in stored order.
     */
    override suspend fun getPersonalizedLeagueIDs() =
        dataSource.getPersonalizedLeagues().map { it.leagueID }

    override suspend fun savePersonalizedLeagues(leagues: List<PersonalizedLeague>) {
        dataSource.savePersonalizedLeagues(leagues)
    }

    override suspend fun refreshCountries(): Response<Unit> {
        return when (val response = remoteSource.fetchCountries()) {
            is Response.Success -> {
                // Clearing first means countries absent from the new response do not linger.
                // Leagues are then written from the same list. On an Error nothing is cleared, and
                // the Error is returned unchanged.
                dataSource.clearCountries()
                dataSource.replaceCountries(response.value)
                dataSource.updateLeagues(response.value)
                Response.Success(Unit)
            }

            is Response.Error -> response
        }
    }

    override suspend fun isCountriesCached(): Boolean {
        return dataSource.isCountriesCached()
    }

    /**
     * Standings are not cached; every call goes to the remote source.
     */
    override suspend fun getStandings(leagueId: Long, seasonId: Long): Response<List<Standing>> {
        return remoteSource.getStandings(leagueId, seasonId)
    }
}
