package com.milanor.app.presenter.ui.league.standings

import androidx.lifecycle.ViewModel
import usecase.CountryUseCase

class StandingsViewModel(@JvmField val wrapper: CountryUseCase) : ViewModel()
