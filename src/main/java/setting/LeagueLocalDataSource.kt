package setting

import com.milanor.app.domain.models.settings.Redirect
import kotlinx.coroutines.flow.Flow

/**
 * Local store of the settings: the redirect the last sync brought.
 */
interface LeagueLocalDataSource {
    suspend fun saveRedirect(redirect: Redirect)

    fun getRedirect(): Flow<Redirect>
}
