package com.milanor.app.presenter.ui.league

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.di.AppViewModelFactory
import app.league.fixtures.FixturesFragment
import app.ui.tv.TvFragment
import com.milanor.app.R
import com.milanor.app.databinding.ActivityLeagueBinding
import com.milanor.app.presenter.ui.ad.AdViewModel
import com.milanor.app.presenter.ui.league.fixtures.FixturesViewModel
import com.milanor.app.presenter.ui.league.standings.StandingsActivity
import kotlinx.coroutines.launch
import leagues.FixturesUpdateHandler
import leagues.loadAds
import leagues.openChannel
import o9.FixturesDateFragment

/**
 * The main screen: the banner, and one tab at a time picked in the bottom navigation.
 */
class LeagueActivity : AppCompatActivity() {
    lateinit var binding: ActivityLeagueBinding
    private val adViewModel: AdViewModel by viewModels()
    private val leagueViewModel: LeagueViewModel by viewModels()
    private val fixturesViewModel: FixturesViewModel by viewModels()

    // The tabs' activityViewModels() come from here too.
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = AppViewModelFactory(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLeagueBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.navLeague.setOnItemSelectedListener { showTab(it.itemId) }
        // After a recreation the fragment manager restores the shown tab itself.
        if (savedInstanceState == null) showTab(binding.navLeague.selectedItemId)

        leagueViewModel.leagues.observe(this, Observer(FixturesUpdateHandler(this)))
        lifecycleScope.launch { loadAds(this@LeagueActivity) }
    }

    private fun showTab(itemId: Int): Boolean {
        val fragment: Fragment = when (itemId) {
            R.id.navFixtures -> FixturesFragment()
            R.id.navFixturesDate -> FixturesDateFragment()
            R.id.navTv -> TvFragment()
            // Standings is a screen of its own; the shown tab stays selected.
            R.id.navStandings -> {
                startActivity(Intent(this, StandingsActivity::class.java))
                return false
            }
            else -> return false
        }
        supportFragmentManager.beginTransaction().replace(R.id.containerLeague, fragment).commit()
        return true
    }

    fun adViewModel() = adViewModel

    fun leagueViewModel() = leagueViewModel

    fun fixturesViewModel() = fixturesViewModel

    // Opens a channel's link after the channel interstitial.
    fun openIntent(intent: Intent) {
        lifecycleScope.launch { openChannel(this@LeagueActivity, intent) }
    }
}
