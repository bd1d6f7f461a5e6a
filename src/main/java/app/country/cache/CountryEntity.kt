/*
 * A Room row of the countries table, keyed by the country's string id.
 */
package app.country.cache

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "countries")
data class CountryEntity(
    @PrimaryKey
    @JvmField val id: String,

    @JvmField val name: String,
    @JvmField val flag: String
)
