/*
 * Drives PersonalizeActivity against ApiServer. It expands a country, checks leagues one by one
 * and a whole country by the country's own box, then confirms. It then checks that the chosen
 * league ids are saved and come up checked when the screen opens again. A country box's state is
 * read from the drawable resource it was created from.
 */
package com.milanor.app.presenter.ui.league.personalize

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import com.google.android.material.checkbox.MaterialCheckBox
import com.milanor.app.R
import com.milanor.app.appComponent
import com.milanor.app.await
import com.milanor.app.presenter.ui.Taraftarium24Application
import kotlinx.coroutines.runBlocking
import leagues.CountryAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PersonalizeActivityTest {
    private val server = ApiServer.start()
    private val app = ApplicationProvider.getApplicationContext<Taraftarium24Application>()
    private val countries = appComponent().countryRepositoryProvider.get()

    @After
    fun stop() = server.stop()

    /**
     * Opening waits until the list shows all three countries.
     */
    private fun open() = Robolectric.buildActivity(PersonalizeActivity::class.java,
        Intent(app, PersonalizeActivity::class.java)).setup().get().also { activity ->
        await { activity.findViewById<RecyclerView>(R.id.rvCountries).childCount == 3 }
    }

    /**
     * Looks up the holder by the country's adapter position each time, because the holder for a
     * country can change after a rebind.
     */
    private fun row(activity: Activity, name: String): CountryAdapter.CountryExpandableHolder {
        val list = activity.findViewById<RecyclerView>(R.id.rvCountries)
        val position = (list.adapter as CountryAdapter).countries.indexOfFirst { it.name == name }
        return list.findViewHolderForAdapterPosition(position) as CountryAdapter.CountryExpandableHolder
    }

    private fun leagues(row: CountryAdapter.CountryExpandableHolder) = row.binding.rvLeagues.children.toList()

    /**
     * Reads which checkbox drawable the country's box was built from: unchecked, unknown for a
     * partial choice, or checked.
     */
    private fun box(row: CountryAdapter.CountryExpandableHolder) =
        shadowOf(row.binding.cbCountry.buttonDrawable).createdFromResId

    /**
     * Clicks the header, waits until the league list is visible with both leagues laid out, and
     * then returns a freshly looked-up row.
     */
    private fun expand(activity: Activity, name: String) = row(activity, name).also {
        it.binding.containerHeader.performClick()
        await { row(activity, name).binding.containerLeagues.visibility == View.VISIBLE && leagues(row(activity, name)).size == 2 }
    }.let { row(activity, name) }

    @Test
    fun checkedLeaguesAreSavedAndShownAgain() {
        runBlocking { countries.refreshCountries() }
        val activity = open()
        val england = expand(activity, "England")
        assertEquals(listOf("First Division", "Second Division"),
            leagues(england).map { it.findViewById<TextView>(R.id.tvLeague).text.toString() })
        assertEquals(R.drawable.ic_checkbox_unchecked, box(england))
        leagues(england)[0].performClick()
        // With one of the two leagues checked, the country shows the partial state.
        assertEquals(R.drawable.ic_checkbox_unknown, box(england))
        // a row bound again, as when recycled, leaves the league it showed before as it was
        val list = england.binding.rvLeagues
        val first = list.findViewHolderForAdapterPosition(0)!!
        // Binding the holder to position 1 and then back to 0 must not change the first league's
        // check.
        list.adapter!!.bindViewHolder(first, 1)
        list.adapter!!.bindViewHolder(first, 0)
        assertEquals(R.drawable.ic_checkbox_unknown, box(england))
        leagues(england)[1].performClick()
        assertEquals(R.drawable.ic_checkbox_checked, box(england))
        // the country's own box checks all its leagues
        row(activity, "Spain").binding.cbCountry.performClick()
        assertEquals(R.drawable.ic_checkbox_checked, box(row(activity, "Spain")))

        activity.findViewById<View>(R.id.btnConfirm).performClick()
        await { activity.isFinishing }
        // Confirming finishes the activity with RESULT_OK, which SplashResultCallback takes as its
        // signal to go on.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // England's two leagues plus Spain's l4 are saved. The ids are sorted because the stored
        // order is not asserted.
        assertEquals(listOf("l1", "l2", "l4"), runBlocking { countries.getPersonalizedLeagueIDs() }.sorted())

        // A new activity reads the saved choice, so England's box and both of its league boxes
        // come up checked.
        val again = expand(open(), "England")
        assertEquals(R.drawable.ic_checkbox_checked, box(again))
        assertTrue(leagues(again).all { it.findViewById<MaterialCheckBox>(R.id.cbLeague).isChecked })
    }
}
