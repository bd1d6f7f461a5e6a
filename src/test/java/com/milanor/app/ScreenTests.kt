package com.milanor.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import com.milanor.app.domain.models.country.PersonalizedLeague
import com.milanor.app.presenter.ui.Taraftarium24Application
import com.milanor.app.presenter.ui.league.LeagueActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

// What the screen tests share.
fun appComponent() = ApplicationProvider.getApplicationContext<Taraftarium24Application>().generatedComponent() as AppComponent

// Runs the main looper until the condition holds (the database and the server answer on their own threads).
fun await(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!condition()) {
        assertTrue("timed out", System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

// The screen the activity goes on to.
fun next(activity: Activity): Intent {
    var intent: Intent? = null
    await { shadowOf(activity).nextStartedActivity?.also { intent = it } != null }
    return intent!!
}

fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

// The league screen as the splash leaves it: the countries synced from the server, these leagues personalised.
fun leagueScreen(vararg leagueIds: String): LeagueActivity {
    runBlocking {
        appComponent().countryRepositoryProvider.get().run {
            syncCountries()
            savePersonalizedLeagues(leagueIds.map { PersonalizedLeague(leagueID = it) })
        }
    }
    return Robolectric.buildActivity(LeagueActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), LeagueActivity::class.java)).setup().get()
}
