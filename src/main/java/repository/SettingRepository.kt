/*
 * Settings contract: a suspending sync that returns a Response, and a Flow of the redirect.
 */
package repository

import com.milanor.app.domain.models.Response
import com.milanor.app.domain.models.settings.Redirect
import com.milanor.app.domain.models.settings.Settings
import kotlinx.coroutines.flow.Flow

interface SettingRepository {
    suspend fun syncSettings(): Response<Settings>

    fun redirect(): Flow<Redirect>
}
