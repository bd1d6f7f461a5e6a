/*
 * Reads the redirect setting once on creation and publishes it through redirectLiveData.
 */
package com.milanor.app.presenter.ui.tv

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milanor.app.domain.models.settings.Redirect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import usecases.SettingUseCases

class TVViewModel(settingUseCases: SettingUseCases) :
    ViewModel() {
    val redirectLiveData = MutableLiveData<Redirect>()

    init {
        viewModelScope.launch {
            // first() stops collecting after one value, and viewModelScope runs on the main
            // thread, so setting value directly is allowed.
            redirectLiveData.value = settingUseCases.redirect().first()
        }
    }
}
