/*
 * Keeps countries, their leagues and seasons, and the user's personalized leagues in Room through
 * two DAOs. Reads wrap countryDao queries in CountryFlow and LeagueFlow. replaceCountries turns
 * each domain Country into a CountryWithLeagues tree of country, league and season entities and
 * passes it to countryDao.insertCountries. Personalized leagues sit in a separate table reached
 * through PersonalizeDao and hold copies of country and league names and ids. updateLeagues
 * matches the stored picks against a new country list and writes the result back through
 * savePersonalizedLeagues.
 */
package app.country.cache

import app.data.country.CountryDataSource
import com.milanor.app.domain.models.country.Country
import com.milanor.app.domain.models.country.PersonalizedLeague
import personalize.PersonalizeDao
import personalize.PersonalizedLeagueEntity

class CountryLocalDataSourceImpl(
    private val countryDao: CountryDao,
    private val personalizedLeagueDao: PersonalizeDao
) : CountryDataSource {

    /**
     * This is a getter, so each read builds a new CountryFlow around a fresh
     * getCountriesWithLeagues call instead of reusing one.
     */
    override val countriesFlow: CountryFlow get() =
        CountryFlow(countryDao.getCountriesWithLeagues())

    override fun getLeaguesFlow(): LeagueFlow =
        LeagueFlow(countryDao.getLeaguesWithSeasons())

    /**
     * A stored pick survives only if some country with its countryName has a league with its
     * leagueName, and it is saved with that country's and league's current ids. For example, a
     * pick whose country now has a different id is kept under the new id, but a pick whose league
     * name no longer appears is removed.
     */
    override suspend fun updateLeagues(countries: List<Country>) {
        val newPersonalizedLeagues = buildList {
            getPersonalizedLeagues().onEach { personalized ->
                // Countries and leagues are matched by name, not by id
                val correspondingCountry =
                    countries.firstOrNull { it.name == personalized.countryName }
                // If several countries or leagues share a name, firstOrNull takes the first in
                // list order. A pick whose country name is missing adds nothing.
                if (correspondingCountry != null) {
                    when (val leagueCorrespondingToPersonalized =
                        correspondingCountry.leagues.firstOrNull { it.name == personalized.leagueName }) {
                        // No matching league: the personalized league is dropped
                        null -> {
                        }
                        else -> this += PersonalizedLeague(
                            countryID = correspondingCountry.id,
                            countryName = correspondingCountry.name,
                            leagueID = leagueCorrespondingToPersonalized.id,
                            leagueName = leagueCorrespondingToPersonalized.name
                        )
                    }
                }
            }
        }
        // This replaces the whole table, so if no picks match, no personalized leagues remain.
        savePersonalizedLeagues(newPersonalizedLeagues)
    }

    override suspend fun getPersonalizedLeagues(): List<PersonalizedLeague> =
        personalizedLeagueDao.selectPersonalizedLeagues().map {
            PersonalizedLeague(
                countryID = it.countryID,
                countryName = it.countryName,
                leagueID = it.leagueID,
                leagueName = it.leagueName
            )
        }

    override suspend fun savePersonalizedLeagues(personalizedLeagues: List<PersonalizedLeague>) {
        // Deleting first means the table ends up holding exactly the given list, with no rows left
        // from earlier saves.
        personalizedLeagueDao.deletePersonalizedLeagues()
        personalizedLeagueDao.insertPersonalizedLeagues(
            personalizedLeagues.map {
                PersonalizedLeagueEntity(
                    countryID = it.countryID,
                    countryName = it.countryName,
                    leagueID = it.leagueID,
                    leagueName = it.leagueName
                )
            }
        )
    }

    /**
     * Each season's leagueID comes from league.id, the string key, not from the numeric
     * league.leagueID, which matches the seasons foreign key to leagues.id. Start and end are
     * stored as epoch milliseconds through Date.time.
     */
    override suspend fun replaceCountries(countries: List<Country>) {
        val countryWithLeagues = countries.map { country ->
            CountryWithLeagues(
                countryEntity = CountryEntity(
                    id = country.id,
                    name = country.name,
                    flag = country.flag
                ),
                leagueAndSeasons = country.leagues.map { league ->
                    LeagueAndSeasons(
                        leagueEntity = LeagueEntity(
                            id = league.id,
                            countryID = country.id,
                            leagueID = league.leagueID,
                            name = league.name,
                            logo = league.logo,
                            isDefault = league.isDefault
                        ),
                        seasonEntities = league.seasons.map { season ->
                            SeasonEntity(
                                id = season.id,
                                leagueID = league.id,
                                seasonID = season.seasonID,
                                start = season.start.time,
                                end = season.end.time,
                                current = season.current,
                                provideStandings = season.provideStandings
                            )
                        }
                    )
                }
            )
        }

        countryDao.insertCountries(countryWithLeagues)
    }

    override suspend fun clearCountries() =
        countryDao.clearCountries()

    override suspend fun isCountriesCached(): Boolean =
        personalizedLeagueDao.countPersonalizedLeagues() == 0

}
