/*
 * Contract for country and league data: two flows, reads and a save of personalized leagues, a
 * refresh, and standings for a league and season. refreshCountries and getStandings return
 * Response. The three default methods add no logic; each only forwards to another member.
 */
package repository

import com.milanor.app.domain.models.Response
import com.milanor.app.domain.models.country.Country
import com.milanor.app.domain.models.country.League
import com.milanor.app.domain.models.country.PersonalizedLeague
import com.milanor.app.domain.models.country.Standing
import kotlinx.coroutines.flow.Flow

interface CountryRepository {
    fun getCountriesFlow(): Flow<List<Country>>

    fun getLeaguesFlow(): Flow<List<League>>

    suspend fun getPersonalizedLeagues(): List<PersonalizedLeague>

    suspend fun getPersonalizedLeagueIDs(): List<String>

    suspend fun savePersonalizedLeagues(leagues: List<PersonalizedLeague>)

    suspend fun refreshCountries(): Response<Unit>

    // true while no league is personalised
    suspend fun isCountriesCached(): Boolean

    suspend fun getStandings(leagueId: Long, seasonId: Long): Response<List<Standing>>

    // The names the fixture repository and the splash call them by
    suspend fun fetchCountries() = getPersonalizedLeagueIDs()

    suspend fun syncCountries() = refreshCountries()

    suspend fun needsPersonalize() = isCountriesCached()
}
