/*
 * Passes the repository's redirect() result through unchanged and holds no state.
 */
package usecase

import repository.SettingRepository

class SettingUseCase(@JvmField val settingsRepository: SettingRepository) {
    fun redirect() = settingsRepository.redirect()
}
