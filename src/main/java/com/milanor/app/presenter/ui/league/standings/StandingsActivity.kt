/*
 * Builds the screen from ActivityStandingsBinding and a ViewModel made by AppViewModelFactory. It
 * then hands the league title's click and four LiveData streams to helper objects, each of which
 * receives the activity. Each call of showLeagueDialog creates its own list, adapter and dialog,
 * shows the dialog at once, and fills it from the first list emitted by the country flow reached
 * through wrapper.inner.
 */
package com.milanor.app.presenter.ui.league.standings

import android.app.AlertDialog
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.AppViewModelFactory
import app.standings.ErrorStateObserver
import app.standings.LeagueSelectObserver
import app.standings.LeagueTitleObserver
import app.standings.LoadingStateObserver
import app.standings.StandingsAdapter
import app.standings.StandingsListObserver
import com.milanor.app.R
import databinding.ActivityStandingsBinding
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import leagues.CountryAdapter
import listeners.ActivityClickListener

/**
 * The standings of one league: the title opens a dialog of countries with their leagues, and the
 * league tapped there is fetched and listed.
 */
class StandingsActivity : AppCompatActivity() {
    /**
     * viewModels() with no factory argument uses this getter. StandingsViewModel needs a
     * CountryUseCase in its constructor, so AppViewModelFactory builds it.
     */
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
        binding.tvLeague.setOnClickListener(ActivityClickListener(this, 0))
        // These observers follow the activity's lifecycle. Each MutableLiveData starts with a
        // value, so each observer first receives that starting value once the activity is started.
        viewModel.errorMessage.observe(this, ErrorStateObserver(this))
        viewModel.isLoading.observe(this, LoadingStateObserver(this))
        viewModel.state.observe(this, StandingsListObserver(this))
        viewModel.leagueTitle.observe(this, LeagueTitleObserver(this))
    }

    /**
     * Lists every country with its leagues; a tapped league reaches LeagueSelectObserver.
     */
    fun showLeagueDialog() {
        // Without a layout manager a RecyclerView lays out no rows.
        val list = RecyclerView(this).apply { layoutManager = LinearLayoutManager(context) }
        val dialog = AlertDialog.Builder(this).setTitle(R.string.dialog_league_default).setView(list).create()
        val countryAdapter = CountryAdapter(this, 1, LeagueSelectObserver(dialog, this))
        list.adapter = countryAdapter
        // Runs on lifecycleScope, so it is cancelled with the activity. first() takes one list
        // only, so later emissions never reach this dialog. The adapter must be told its data
        // changed after addAll.
        lifecycleScope.launch {
            countryAdapter.countries.addAll(viewModel.wrapper.inner.getCountriesFlow().first())
            countryAdapter.notifyDataSetChanged()
        }
        dialog.show()
    }
}
