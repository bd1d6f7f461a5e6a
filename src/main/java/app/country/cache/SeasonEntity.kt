/*
 * Room entity for the seasons table. The foreign key ties leagueID to leagues.id, and CASCADE
 * deletes a league's seasons when that league row is deleted.
 */
package app.country.cache

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(
    tableName = "seasons", foreignKeys = [
        ForeignKey(
            entity = LeagueEntity::class,
            parentColumns = ["id"],
            childColumns = ["leagueID"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class SeasonEntity(
    @PrimaryKey
    @JvmField val id: String,

    @JvmField val leagueID: String,

    @ColumnInfo(name = "seasonID")
    @JvmField val seasonID: Long,

    @JvmField val start: Long,
    @JvmField val end: Long,
    @JvmField val current: Boolean,
    @JvmField val provideStandings: Boolean
) {
    /**
     * No-argument constructor with placeholder values: empty ids, seasonID -1, and start and end
     * set to 0.
     */
    constructor() : this(
        id = "",
        leagueID = "",
        seasonID = -1,
        start = 0,
        end = 0,
        current = false,
        provideStandings = false
    )
}
