package setting

import kotlinx.coroutines.flow.Flow

// The redirect from the last synced Settings: one row, replaced on each save.
interface SettingsDao {

    suspend fun saveRedirect(redirect: RedirectEntity)

    // Null until a redirect is saved; emits again after each save.
    fun getRedirect(): Flow<RedirectEntity?>
}
