package com.milanor.app.presenter.ui.league.standings

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.di.AppViewModelFactory
import app.standings.ErrorStateObserver
import app.standings.LeagueTitleObserver
import app.standings.LoadingStateObserver
import app.standings.StandingsAdapter
import app.standings.StandingsListObserver
import databinding.ActivityStandingsBinding
import listeners.ActivityClickListener

/**
 * The standings of one league: the title opens a dialog of countries with their leagues, and the
 * league tapped there is fetched and listed.
 */
class StandingsActivity : AppCompatActivity() {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = AppViewModelFactory(this)

    lateinit var binding: ActivityStandingsBinding
    val viewModel: StandingsViewModel by viewModels()
    val standingsAdapter = StandingsAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStandingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.rvStandings.adapter = standingsAdapter
        viewModel.errorMessage.observe(this, ErrorStateObserver(this))
        viewModel.isLoading.observe(this, LoadingStateObserver(this))
        viewModel.state.observe(this, StandingsListObserver(this))
        viewModel.leagueTitle.observe(this, LeagueTitleObserver(this))
    }
}
