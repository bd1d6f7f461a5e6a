/*
 * Holds the standings screen's state as public LiveData fields for observers, plus league and
 * season ids that start at -1. fetchStandings hands the whole ViewModel to a new
 * FetchStandingsCoroutine and invokes it.
 */
package com.milanor.app.presenter.ui.league.standings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.standings.FetchStandingsCoroutine
import com.milanor.app.domain.models.country.Standing
import usecase.CountryUseCase

class StandingsViewModel(@JvmField val wrapper: CountryUseCase) : ViewModel() {
    @JvmField val errorMessage = MutableLiveData("")
    @JvmField val isLoading = MutableLiveData(false)
    @JvmField val state = MutableLiveData<List<Standing>>(emptyList())
    // Empty until a league is picked; the title then shows the default label.
    @JvmField val leagueTitle = MutableLiveData("")
    @JvmField var leagueId = -1L
    @JvmField var seasonId = -1L

    suspend fun fetchStandings() = FetchStandingsCoroutine(this)()
}
