package com.milanor.app.presenter.ui.league

import androidx.lifecycle.ViewModel
import usecase.CountryUseCase

class LeagueViewModel(@JvmField val countryUseCase: CountryUseCase) : ViewModel()
