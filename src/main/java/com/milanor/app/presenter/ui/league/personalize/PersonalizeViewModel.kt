package com.milanor.app.presenter.ui.league.personalize

import androidx.lifecycle.ViewModel
import usecase.CountryUseCase

class PersonalizeViewModel(@JvmField val countryUseCase: CountryUseCase) : ViewModel()
