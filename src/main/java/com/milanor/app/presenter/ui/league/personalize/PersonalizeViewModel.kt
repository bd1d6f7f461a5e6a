package com.milanor.app.presenter.ui.league.personalize

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.milanor.app.domain.models.country.Country
import com.milanor.app.domain.models.country.PersonalizedLeague
import kotlinx.coroutines.flow.map
import usecase.CountryUseCase

class PersonalizeViewModel(@JvmField val countryUseCase: CountryUseCase) : ViewModel() {
    // The stored countries sorted by name, each league checked when it is a personalised one.
    val countries = countryUseCase.countryRepository.getCountriesFlow().map { countries ->
        val personalized = countryUseCase.countryRepository.getPersonalizedLeagueIDs()
        countries.onEach { country ->
            country.leagues.forEach { it.selected = it.id in personalized }
            country.updateState()
        }
    }.asLiveData()

    // Stores the checked leagues as the personalised ones, in place of those before.
    suspend fun savePersonalizedLeagues(countries: List<Country>) =
        countryUseCase.countryRepository.savePersonalizedLeagues(countries.flatMap { country ->
            country.leagues.filter { it.selected }.map { PersonalizedLeague(country.id, country.name, it.id, it.name) }
        })
}
