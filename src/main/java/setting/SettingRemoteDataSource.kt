/*
 * Declares the suspending fetch of Settings, answered as a Response.
 */
package setting

import com.milanor.app.domain.models.Response
import com.milanor.app.domain.models.settings.Settings

interface SettingRemoteDataSource {
    suspend fun fetchSettings(): Response<Settings>
}
