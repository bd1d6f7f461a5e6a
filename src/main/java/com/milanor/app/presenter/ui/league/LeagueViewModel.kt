package com.milanor.app.presenter.ui.league

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.applovin.mediation.ads.MaxInterstitialAd
import usecase.CountryUseCase

class LeagueViewModel(countryUseCase: CountryUseCase) : ViewModel() {
    // Every stored league; the fixture lists take league names and logos from it.
    val leagues = countryUseCase.countryRepository.getLeaguesFlow().asLiveData()
    var adLoaded = false
    var interstitialAd: MaxInterstitialAd? = null
    var tvInterstitialAd: MaxInterstitialAd? = null
}
