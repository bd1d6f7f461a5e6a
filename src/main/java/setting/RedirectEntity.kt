package setting

import androidx.room.Entity
import androidx.room.PrimaryKey

// The stored Settings redirect; id is given by SQLite when the row is written.
@Entity(tableName = "redirect")
data class RedirectEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,

    val iptvRedirectMessage: String,
    val iptvRedirectURL: String,
    val tvRedirectMessage: String,
    val tvRedirectURL: String
)
