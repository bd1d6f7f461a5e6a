/*
 * Declares local storage for countries, their leagues and personalized leagues.
 * CountryRepositoryImpl refreshes it by calling clearCountries, then replaceCountries, then
 * updateLeagues with the same fetched list.
 */
package app.data.country

import app.country.cache.CountryFlow
import app.country.cache.LeagueFlow
import com.milanor.app.domain.models.country.Country
import com.milanor.app.domain.models.country.PersonalizedLeague

interface CountryDataSource {

    val countriesFlow: CountryFlow

    fun getLeaguesFlow(): LeagueFlow

    suspend fun replaceCountries(countries: List<Country>)

    suspend fun updateLeagues(countries: List<Country>)

    suspend fun getPersonalizedLeagues(): List<PersonalizedLeague>

    suspend fun savePersonalizedLeagues(leagues: List<PersonalizedLeague>)

    suspend fun isCountriesCached(): Boolean

    suspend fun clearCountries()
}
