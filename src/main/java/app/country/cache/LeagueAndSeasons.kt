/*
 * Room relation result that pairs one league row with every season row whose leagueID equals that
 * league's id, and maps the pair to the domain League.
 */
package app.country.cache

import androidx.room.Embedded
import androidx.room.Relation
import com.milanor.app.domain.models.country.League
import com.milanor.app.domain.models.country.Season
import java.util.Date

data class LeagueAndSeasons(
    @Embedded
    val leagueEntity: LeagueEntity,

    @Relation(parentColumn = "id", entityColumn = "leagueID")
    val seasonEntities: List<SeasonEntity>
) {
    /**
     * Copies the league fields inside run on leagueEntity and turns each season's stored epoch
     * milliseconds back into a Date. An empty season list gives a League with no seasons.
     */
    fun toLeague(): League =
        leagueEntity.run {
            League(
                id = id,
                leagueID = leagueID,
                name = name,
                logo = logo,
                isDefault = isDefault,
                seasons = seasonEntities.map { seasonEntity ->
                    Season(
                        id = seasonEntity.id,
                        seasonID = seasonEntity.seasonID,
                        start = Date(seasonEntity.start),
                        end = Date(seasonEntity.end),
                        current = seasonEntity.current,
                        provideStandings = seasonEntity.provideStandings
                    )
                }.toMutableList()
            )
        }
}
