/*
 * Drives the league screen against ApiServer. Fixtures show first with a banner, the TV tab reads
 * the stored redirect and its button opens the TV URL, and the standings tab starts another
 * activity.
 */
package com.milanor.app.presenter.ui.league

import android.content.Intent
import android.view.View
import apiserver.ApiServer
import app.league.fixtures.FixturesFragment
import app.ui.tv.TvFragment
import com.milanor.app.R
import com.milanor.app.appComponent
import com.milanor.app.await
import com.milanor.app.leagueScreen
import com.milanor.app.next
import com.milanor.app.domain.models.settings.Redirect
import com.milanor.app.presenter.ui.league.standings.StandingsActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LeagueActivityTest {
    private val server = ApiServer.start()

    @After
    fun stop() = server.stop()

    @Test
    fun showsFixturesAndBannerAndTheTvTabOpensTheStoredRedirect() {
        runBlocking {
            // Syncing first and then saving means the redirect read later is the one saved here,
            // since each save replaces the stored row.
            appComponent().settingRepositoryProvider.get().syncSettings()
            appComponent().settingLocalDataSourceProvider.get()
                .saveRedirect(Redirect("Watch on IPTV", "", "Watch on TV", "https://example.com/tv"))
        }
        val activity = leagueScreen()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.containerLeague) is FixturesFragment)
        // The banner ad is added as the adView's only child.
        assertEquals(1, activity.binding.adView.childCount)

        activity.binding.navLeague.selectedItemId = R.id.navTv
        await { activity.supportFragmentManager.findFragmentById(R.id.containerLeague) is TvFragment }
        val tv = activity.supportFragmentManager.findFragmentById(R.id.containerLeague) as TvFragment
        // The fragment fills its texts only after the redirect flow emits, so the test waits for
        // them.
        await { tv.binding.tvRedirect.text.isNotEmpty() }
        assertEquals("Watch on IPTV", tv.binding.tvIPTV.text.toString())
        // The saved IPTV URL is empty and its button is gone, while the TV button shows.
        assertEquals(View.GONE, tv.binding.btnIPTV.visibility)
        assertEquals(View.VISIBLE, tv.binding.btnRedirect.visibility)

        tv.binding.btnRedirect.performClick()
        val opened = next(activity)
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.com/tv", opened.dataString)

        activity.binding.navLeague.selectedItemId = R.id.navStandings
        // Standings opens its own activity instead of replacing the fragment, so the TV fragment
        // stays in the container.
        assertEquals(StandingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.containerLeague) is TvFragment)
    }
}
