/*
 * Tests SplashActivity's routing under Robolectric. On a first launch it starts
 * PersonalizeActivity; once a country has been confirmed there and the result handed back, the
 * splash opens LeagueActivity and finishes, and a later launch goes there directly. The second
 * test launches with nothing listening on the server's port, checks the internet error, then
 * starts a server on that same port and retries.
 */
package com.milanor.app.presenter.ui.splash

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import com.milanor.app.R
import com.milanor.app.await
import com.milanor.app.next
import com.milanor.app.presenter.ui.Taraftarium24Application
import com.milanor.app.presenter.ui.league.LeagueActivity
import com.milanor.app.presenter.ui.league.personalize.PersonalizeActivity
import leagues.CountryAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URI

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Taraftarium24Application>()

    /**
     * Each launch uses the package's launch intent, as the launcher would.
     */
    private fun launch() = Robolectric.buildActivity(SplashActivity::class.java,
        app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()


    @Test
    fun firstRunPersonalisesThenLaterRunsOpenTheLeagueScreen() {
        val server = ApiServer.start()
        val splash = launch()
        val personalize = next(splash)
        assertEquals(PersonalizeActivity::class.java.name, personalize.component!!.className)

        // choose a country on the screen the splash opened and hand its result back
        val screen = Robolectric.buildActivity(PersonalizeActivity::class.java, personalize).setup().get()
        val countries = screen.findViewById<RecyclerView>(R.id.rvCountries)
        // Rows appear only after the countries load, so the list is awaited before its first row
        // is tapped.
        await { countries.childCount > 0 }
        (countries.findViewHolderForAdapterPosition(0) as CountryAdapter.CountryExpandableHolder).binding.cbCountry.performClick()
        screen.findViewById<View>(R.id.btnConfirm).performClick()
        // Robolectric does not deliver results between activities by itself. The confirmed
        // screen's result code is therefore passed to the splash by hand, with no data.
        await { screen.isFinishing }
        shadowOf(splash).receiveResult(personalize, shadowOf(screen).resultCode, null)
        assertEquals(LeagueActivity::class.java.name, next(splash).component!!.className)
        // Routing to the league screen also finishes the splash.
        assertTrue(splash.isFinishing)

        // A fresh launch in the same app now skips personalisation.
        assertEquals(LeagueActivity::class.java.name, next(launch()).component!!.className)
        server.stop()
    }

    @Test
    fun aFailedSyncShowsItsMessageAndRetryCarriesItThrough() {
        // Starts and stops a server only to get a free port that nothing listens on. stop() leaves
        // the base-URL property pointing there, so the launch below cannot connect.
        val port = URI(ApiServer.start().apply { stop() }.baseUrl).port
        val splash = launch()
        val error = splash.findViewById<TextView>(R.id.tvError)
        await { splash.findViewById<View>(R.id.containerError).isShown }
        // A refused connection is reported with the internet error string.
        assertEquals(app.getString(R.string.network_error_internet), error.text.toString())

        // Reusing the port matches the base URL the splash already uses, so the retry reaches this
        // server.
        val server = ApiServer.start(port)
        splash.findViewById<View>(R.id.btnRetry).performClick()
        // The retry carries the sync through to routing, and the error text is hidden again.
        assertEquals(PersonalizeActivity::class.java.name, next(splash).component!!.className)
        assertFalse(error.isShown)
        server.stop()
    }
}
