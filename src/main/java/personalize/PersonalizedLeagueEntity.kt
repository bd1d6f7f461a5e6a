/*
 * Room row of the personalized table: four non-null text columns, with leagueID as the primary
 * key.
 */
package personalize

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "personalized")
data class PersonalizedLeagueEntity(
    val countryID: String,
    val countryName: String,

    @PrimaryKey
    val leagueID: String,

    val leagueName: String
)
