/*
 * A stored country that Room loads with every league whose countryID equals its id, each league
 * carrying its seasons.
 */
package app.country.cache

import androidx.room.Embedded
import androidx.room.Relation
import com.milanor.app.domain.models.country.Country

data class CountryWithLeagues(
    @Embedded
    val countryEntity: CountryEntity,

    @Relation(parentColumn = "id", entityColumn = "countryID", entity = LeagueEntity::class)
    val leagueAndSeasons: List<LeagueAndSeasons>
) {
    /**
     * Builds a domain Country whose leagues keep the order of leagueAndSeasons.
     */
    fun toCountry(): Country =
        countryEntity.run {
            Country(
                id = id,
                name = name,
                flag = flag,
                leagues = leagueAndSeasons.map { it.toLeague() }
            )
        }
}
