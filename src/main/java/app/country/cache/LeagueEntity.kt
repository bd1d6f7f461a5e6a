/*
 * Room entity for the leagues table, keyed by the string id that season rows reference.
 */
package app.country.cache

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "leagues")
data class LeagueEntity(
    @PrimaryKey
    @JvmField val id: String,

    @JvmField val countryID: String,
    @JvmField val leagueID: Long,
    @JvmField val name: String,
    @JvmField val logo: String,
    @JvmField val isDefault: Boolean
) {
    /**
     * No-argument constructor that fills every column with placeholders: empty strings, leagueID
     * -1 and isDefault false.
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
