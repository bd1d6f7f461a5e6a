/*
 * Holds splash state as LiveData, with every flag starting false, and keeps both use cases as
 * public properties for callers.
 */
package com.milanor.app.presenter.ui.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import usecases.CountryUseCases
import usecases.SettingUseCases

class SplashViewModel(
    val settingsUseCase: SettingUseCases,
    val countriesUseCase: CountryUseCases,
) : ViewModel() {
    val isLoading = MutableLiveData(false)
    val isError = MutableLiveData(false)
    val progressVisible = MutableLiveData(false)
    val errorMessage = MutableLiveData("")
}
