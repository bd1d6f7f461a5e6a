package com.milanor.app.presenter.ui.league

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import app.di.AppComponent
import app.league.fixtures.FixturesFragment
import app.ui.tv.TvFragment
import com.milanor.app.R
import com.milanor.app.domain.models.settings.Redirect
import com.milanor.app.presenter.ui.Taraftarium24Application
import com.milanor.app.presenter.ui.league.standings.StandingsActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LeagueActivityTest {
    private val server = ApiServer.start()
    private val app = ApplicationProvider.getApplicationContext<Taraftarium24Application>()
    private val component = app.generatedComponent() as AppComponent

    @After
    fun stop() = server.stop()

    // Runs the main looper until the condition holds (the database and the server answer on their own threads).
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    // The league screen as the splash leaves it: countries and settings synced from the server.
    private fun launch(after: suspend () -> Unit = {}): LeagueActivity {
        runBlocking {
            component.countryRepositoryProvider.get().syncCountries()
            component.settingRepositoryProvider.get().syncSettings()
            after()
        }
        return Robolectric.buildActivity(LeagueActivity::class.java, Intent(app, LeagueActivity::class.java))
            .setup().get()
    }

    @Test
    fun showsFixturesAndBannerAndTheTvTabOpensTheStoredRedirect() {
        val activity = launch {
            component.settingLocalDataSourceProvider.get()
                .saveRedirect(Redirect("Watch on IPTV", "", "Watch on TV", "https://example.com/tv"))
        }
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.containerLeague) is FixturesFragment)
        assertEquals(1, activity.binding.adView.childCount)

        activity.binding.navLeague.selectedItemId = R.id.navTv
        await { activity.supportFragmentManager.findFragmentById(R.id.containerLeague) is TvFragment }
        val tv = activity.supportFragmentManager.findFragmentById(R.id.containerLeague) as TvFragment
        await { tv.binding.tvRedirect.text.isNotEmpty() }
        assertEquals("Watch on IPTV", tv.binding.tvIPTV.text.toString())
        assertEquals(View.GONE, tv.binding.btnIPTV.visibility)
        assertEquals(View.VISIBLE, tv.binding.btnRedirect.visibility)

        tv.binding.btnRedirect.performClick()
        await { shadowOf(activity).peekNextStartedActivity() != null }
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.com/tv", opened.dataString)

        activity.binding.navLeague.selectedItemId = R.id.navStandings
        assertEquals(StandingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.containerLeague) is TvFragment)
    }
}
