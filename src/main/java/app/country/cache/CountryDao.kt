package app.country.cache

import kotlinx.coroutines.flow.Flow

/**
 * Countries with their leagues, and leagues with their seasons. CountryLeagueDao implements the
 * single-table calls; storing and clearing a whole country list is built from them here.
 */
abstract class CountryDao {

    abstract fun getCountriesWithLeagues(): Flow<List<CountryWithLeagues>>

    abstract fun getLeaguesWithSeasons(): Flow<List<LeagueAndSeasons>>

    abstract suspend fun insertCountry(countryEntity: CountryEntity)

    abstract suspend fun insertLeague(leagueEntity: LeagueEntity)

    abstract suspend fun insertLeagues(leagues: List<LeagueEntity>)

    abstract suspend fun insertSeasons(seasons: List<SeasonEntity>)

    abstract suspend fun deleteAllCountries()

    abstract suspend fun deleteAllLeagues()

    abstract suspend fun deleteAllSeasons()

    open suspend fun insertCountries(countries: List<CountryWithLeagues>) {
        countries.forEach { country ->
            insertCountry(country.countryEntity)
            insertLeagues(country.leagueAndSeasons.map { it.leagueEntity })
            insertSeasons(country.leagueAndSeasons.flatMap { it.seasonEntities })
        }
    }

    open suspend fun clearCountries() {
        deleteAllCountries()
        deleteAllLeagues()
        deleteAllSeasons()
    }
}
