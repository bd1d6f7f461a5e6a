package app.country.cache

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "league")
data class LeagueEntity(
    @PrimaryKey
    val id: String,

    val countryID: String,
    val leagueID: Long,
    val name: String,
    val logo: String,
    val isDefault: Boolean
) {
    /**
     * This no-argument constructor fills every field with placeholders: empty strings, -1 and
     * false.
     */
    constructor() : this(
        id = "",
        countryID = "",
        leagueID = -1,
        name = "",
        logo = "",
        isDefault = false
    )
}
