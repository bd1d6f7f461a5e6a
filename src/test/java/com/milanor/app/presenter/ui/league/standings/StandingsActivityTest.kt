/*
 * Drives StandingsActivity under Robolectric against the local ApiServer. Each test picks a
 * country and league through the dialog opened from the title, then checks either the ranked table
 * or the error panel and its retry. The server and the activity are fields that are initialised in
 * declaration order, so the server is listening, and its base-URL system property is set, before
 * the activity is set up. @After stops the server after every test.
 */
package com.milanor.app.presenter.ui.league.standings

import com.milanor.app.await
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import com.milanor.app.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class StandingsActivityTest {
    private val server = ApiServer.start()
    /**
     * setup() takes the activity through create, start and resume, so its binding, view model and
     * adapter exist before any test body runs.
     */
    private val activity = Robolectric.buildActivity(StandingsActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), StandingsActivity::class.java)).setup().get()

    @After
    fun stop() = server.stop()

    /**
     * Searches depth-first, children in index order, for the first TextView whose text equals the
     * given string. It returns null when nothing in the subtree matches, so the callers below can
     * await a row's appearance.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** Opens the league dialog from the title, opens the country and taps the league. */
    private fun pick(country: String, league: String) {
        // Blocks until the country repository has synced from the server, before the dialog is
        // opened.
        runBlocking { activity.viewModel.wrapper.countryRepository.syncCountries() }
        activity.binding.tvLeague.performClick()
        // Robolectric's shadow hands back the most recently shown AlertDialog, so this lookup must
        // come after the click.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        val root = dialog.window!!.decorView
        await { root.withText(country) != null }
        (root.withText(country)!!.parent as View).performClick()
        // isShown also needs every ancestor to be visible, so this waits for the country to
        // expand, not just for the league row to exist. As with the country, the click then goes
        // to the label's parent view.
        await { root.withText(league)?.isShown == true }
        (root.withText(league)!!.parent as View).performClick()
        // Choosing a league is expected to dismiss the dialog.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun picksALeagueAndListsItsTeamsInOrder() {
        assertEquals(activity.getString(R.string.dialog_league_default), activity.binding.tvLeague.text.toString())
        pick("England", "First Division")
        // The title joins country and league with " - ".
        assertEquals("England - First Division", activity.binding.tvLeague.text.toString())
        // the answer can arrive inside the tap, so the rows are awaited until laid out
        await { activity.binding.rvStandings.findViewHolderForAdapterPosition(0) != null && !activity.binding.pbLoad.isShown }
        assertEquals(4, activity.standingsAdapter.itemCount)
        // The server ranks teams by points (3 per win, 1 per draw, home and away summed)
        // descending, then by goal difference, then by goals scored, so this is the order the
        // adapter must keep.
        assertEquals(listOf("Harbor United", "North City", "River Rovers", "Castle Athletic"),
            activity.standingsAdapter.standings.map { it.teamName })
        val top = activity.binding.rvStandings.findViewHolderForAdapterPosition(0)!!.itemView
        fun figure(id: Int) = top.findViewById<TextView>(id).text.toString()
        // In row 0 the rank carries a trailing dot and the points carry " pts". The last three
        // views show home wins, away goals for and total goal difference.
        assertEquals(listOf("1.", "Harbor United", "19 pts", "4", "6", "6"), listOf(R.id.tvRank, R.id.tvName,
            R.id.tvPoints, R.id.tvHomeMatchWon, R.id.tvAwayGoalsFor, R.id.tvTotalGoalDifference).map(::figure))
        assertFalse(activity.binding.containerError.isShown)
    }

    @Test
    fun showsTheServerErrorAndRetriesOnTap() {
        // The server has no standings table for this league and season, so it answers with status
        // 0 and this message, which the screen shows unchanged.
        pick("Turkey", "Super Lig")
        val message = "No standings for league 203, season 2024"
        await { activity.binding.containerError.isShown }
        assertEquals(message, activity.binding.tvError.text.toString())
        val errors = mutableListOf<String>()
        // The observer is added after the first error has shown. LiveData hands a new active
        // observer its current value first, which is why the expected sequence starts with the
        // message.
        activity.viewModel.errorMessage.observe(activity) { errors += it }
        activity.binding.btnRetry.performClick()
        // the tap fetches again: the error is cleared, then the server's answer sets it again
        // (a quick answer can finish the whole fetch inside the tap, so only the sequence is checked)
        await { errors == listOf(message, "", message) }
        // After the failed retry the panel stays up, the progress bar is hidden and no rows were
        // added.
        assertTrue(activity.binding.containerError.isShown)
        assertEquals(message, activity.binding.tvError.text.toString())
        assertFalse(activity.binding.pbLoad.isShown)
        assertEquals(0, activity.standingsAdapter.itemCount)
    }
}
