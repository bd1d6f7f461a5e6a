package app.tabs

import app.league.fixtures.FixturesFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

// A tab reads its page's date, which is the live or the more label on those two tabs.
class FixturesTabConfigurator(private val fragment: FixturesFragment) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = fragment.fixturesPagerAdapter.datePages[position].date
    }
}
