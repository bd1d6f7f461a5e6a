/*
 * Runs the splash sync as chained coroutines in the view model's scope, with settings first and
 * countries only after settings succeed. Each failure hides progress and publishes the error text
 * that the error panel shows.
 */
package splash

import androidx.lifecycle.viewModelScope
import com.milanor.app.domain.models.Response
import com.milanor.app.presenter.ui.splash.SplashViewModel
import kotlinx.coroutines.launch

fun refresh(model: SplashViewModel) = model.viewModelScope.launch {
    // Clearing to an empty string hides any earlier error panel before the retry.
    model.errorMessage.value = ""
    syncSettings(model)
}

fun syncSettings(model: SplashViewModel) = model.viewModelScope.launch {
    model.progressVisible.value = true
    val response = model.settingsUseCase.settingsRepository.syncSettings()
    if (response is Response.Success) {
        syncCountries(model)
    } else if (response is Response.Error) {
        model.progressVisible.value = false
        model.errorMessage.value = response.error
    }
}

fun syncCountries(model: SplashViewModel) = model.viewModelScope.launch {
    val response = model.countriesUseCase.countryRepository.syncCountries()
    if (response is Response.Success) {
        model.progressVisible.value = false
        // Example: if needsPersonalize is true, isLoading becomes true and isError false. If it is
        // false, isLoading becomes false and isError true.
        model.isLoading.value = model.countriesUseCase.countryRepository.needsPersonalize()
        // The league screen opens only when no personalization is needed
        model.isError.value = model.isLoading.value?.not() ?: false
    } else if (response is Response.Error) {
        model.progressVisible.value = false
        model.errorMessage.value = response.error
    }
}
