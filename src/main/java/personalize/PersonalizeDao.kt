/*
 * Room DAO over the personalized table, in which every method suspends. leagueID is the primary
 * key, so with REPLACE an insert of an existing league id overwrites that row. Delete clears the
 * whole table.
 */
package personalize

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

// The leagues the user picked, one row per league.
@Dao
interface PersonalizeDao {

    @Query("SELECT * FROM personalized")
    suspend fun selectPersonalizedLeagues(): List<PersonalizedLeagueEntity>

    @Query("DELETE FROM personalized")
    suspend fun deletePersonalizedLeagues()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPersonalizedLeagues(leagues: List<PersonalizedLeagueEntity>)

    @Query("SELECT COUNT(*) FROM personalized")
    suspend fun countPersonalizedLeagues(): Int
}
