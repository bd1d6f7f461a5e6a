/*
 * Declares the remote calls for the country list and for league standings, each result wrapped in
 * a Response.
 */
package app.data.country

import com.milanor.app.domain.models.Response
import com.milanor.app.domain.models.country.Country
import com.milanor.app.domain.models.country.Standing

interface CountryApi {

    suspend fun fetchCountries(): Response<List<Country>>

    suspend fun getStandings(leagueId: Long, seasonId: Long): Response<List<Standing>>
}
