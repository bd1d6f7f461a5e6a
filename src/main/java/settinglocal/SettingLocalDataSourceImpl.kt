/*
 * Stores a domain Redirect through SettingsDao and reads it back. A save copies its four fields
 * into a new RedirectEntity, and each stored row read from the DAO's flow is mapped back into a
 * Redirect.
 */
package settinglocal

import com.milanor.app.domain.models.settings.Redirect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import setting.LeagueLocalDataSource
import setting.RedirectEntity
import setting.SettingsDao

class SettingLocalDataSourceImpl(private val settingsDao: SettingsDao) : LeagueLocalDataSource {
    /**
     * The entity's id stays at 0 here, so the stored id comes from the insert and never from the
     * Redirect.
     */
    override suspend fun saveRedirect(redirect: Redirect) = settingsDao.saveRedirect(
        RedirectEntity(
            iptvRedirectMessage = redirect.iptvRedirectMessage,
            iptvRedirectURL = redirect.iptvRedirectURL,
            tvRedirectMessage = redirect.tvRedirectMessage,
            tvRedirectURL = redirect.tvRedirectURL
        )
    )

    // Nothing is emitted until a sync has stored a redirect.
    override fun getRedirect() = settingsDao.getRedirect().filterNotNull().map {
        Redirect(it.iptvRedirectMessage, it.iptvRedirectURL, it.tvRedirectMessage, it.tvRedirectURL)
    }
}
