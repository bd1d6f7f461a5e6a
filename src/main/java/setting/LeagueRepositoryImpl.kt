package setting

import com.milanor.app.domain.models.Response
import repository.SettingRepository

/**
 * The settings repository: a sync fetches the settings and stores their redirect; an error leaves
 * the stored redirect as it is.
 */
class LeagueRepositoryImpl(
    private val local: LeagueLocalDataSource,
    private val remote: SettingRemoteDataSource
) : SettingRepository {
    override suspend fun syncSettings() = remote.fetchSettings().also { response ->
        if (response is Response.Success) local.saveRedirect(response.value.redirect)
    }

    override fun redirect() = local.getRedirect()
}
