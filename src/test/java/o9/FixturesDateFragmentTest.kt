/*
 * Exercises FixturesDateFragment inside the league screen. It picks days by typing them into the
 * Material date picker's text input, then checks the fixtures the local server returns for that
 * day, the empty-day message, a request made under an Arabic locale, and the toast shown once the
 * server is gone. The test changes the process-wide default time zone and locale, so both are
 * saved when the test instance is built and restored in @After, along with stopping the server.
 */
package o9

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
import com.milanor.app.R
import com.milanor.app.await
import com.milanor.app.leagueScreen
import com.milanor.app.presenter.ui.Taraftarium24Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class FixturesDateFragmentTest {
    private val server = ApiServer.start()
    private val app = ApplicationProvider.getApplicationContext<Taraftarium24Application>()
    private val zone = TimeZone.getDefault()
    private val locale = Locale.getDefault()

    @After
    fun stop() {
        TimeZone.setDefault(zone)
        Locale.setDefault(locale)
        server.stop()
    }

    /**
     * Collects every TextView's text in the subtree in layout order. A RecyclerView holds views
     * only for rows it has laid out, so only those rows count.
     */
    private fun View.texts(): List<String> =
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() }
        else listOfNotNull((this as? TextView)?.text?.toString())

    // Types the day into the picker the date button opens, as the user would, and confirms it.
    private fun pick(tab: FixturesDateFragment, day: LocalDate) {
        tab.requireView().findViewById<View>(R.id.btnDate).performClick()
        // The picker is added as a child fragment tagged "datePicker", and showing it is
        // asynchronous, hence the wait.
        await { tab.childFragmentManager.findFragmentByTag("datePicker") != null }
        val dialog = (tab.childFragmentManager.findFragmentByTag("datePicker") as MaterialDatePicker<*>).requireDialog()
        // The header toggle switches the picker from calendar to text input. Idling the main
        // looper lets that switch finish before the field is looked up.
        dialog.findViewById<View>(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The typed format is the default locale's short date pattern with whitespace stripped,
        // formatted in UTC. The day's UTC midnight, formatted in UTC, gives the picked calendar
        // day whatever the default zone is.
        val input = SimpleDateFormat((DateFormat.getDateInstance(DateFormat.SHORT) as SimpleDateFormat)
            .toLocalizedPattern().replace(Regex("\\s+"), "")).apply { timeZone = TimeZone.getTimeZone("UTC") }
        dialog.findViewById<TextInputLayout>(com.google.android.material.R.id.mtrl_picker_text_input_date).editText!!
            .setText(input.format(Date.from(day.atStartOfDay(ZoneOffset.UTC).toInstant())))
        dialog.findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        // Waiting for the dismissed picker's fragment to go keeps the next pick from finding the
        // old one.
        await { tab.childFragmentManager.findFragmentByTag("datePicker") == null }
    }

    @Test
    fun listsThePickedDatesLeaguesAndFixtures() {
        // West of UTC, where the picker's UTC midnight is still the day before
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        val activity = leagueScreen("l1", "l2")
        await { activity.leagueViewModel().leagues.value != null }
        // Selecting the bottom-navigation item swaps the date fragment into the container. The
        // swap happens after this call, so it is awaited.
        activity.binding.navLeague.selectedItemId = R.id.navFixturesDate
        await { activity.supportFragmentManager.findFragmentById(R.id.containerLeague) is FixturesDateFragment }
        val tab = activity.supportFragmentManager.findFragmentById(R.id.containerLeague) as FixturesDateFragment
        val view = tab.requireView()
        val btnDate = view.findViewById<TextView>(R.id.btnDate)
        val tvEmpty = view.findViewById<TextView>(R.id.tvEmpty)
        // the rows the list is told of add up to the rows the adapter holds, ad row included
        val adapter = view.findViewById<RecyclerView>(R.id.rvDatePage).adapter!!
        // Holds the net count of rows inserted minus rows removed. It matches itemCount only if
        // every change is announced as a range insert or removal; onChanged is not counted.
        var told = 0
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(start: Int, count: Int) { told += count }
            override fun onItemRangeRemoved(start: Int, count: Int) { told -= count }
        })
        assertEquals(app.getString(R.string.fixtures_date_select), tvEmpty.text.toString())
        assertEquals(app.getString(R.string.dialog_date_default), btnDate.text.toString())

        val label = DateTimeFormatter.ofPattern("dd MMM yyyy")
        // The server places fixtures at day offsets from today in the requested zone, so a
        // relative day keeps the test independent of the calendar.
        val day = LocalDate.now().plusDays(2)
        pick(tab, day)
        // The button shows the picked day as dd MMM yyyy. Matching the picked day, not the one
        // before, is what the New York zone checks.
        await { btnDate.visibility == View.VISIBLE && btnDate.text == label.format(day) }
        val rows = view.findViewById<View>(R.id.rvDatePage)
        // League names are awaited first; after that, team names from both leagues must be among
        // the laid-out rows.
        await { rows.texts().containsAll(listOf("First Division", "Primera")) }
        assertTrue(rows.texts().containsAll(listOf("Castle Athletic", "River Rovers", "Puerto SC", "Costa FC")))
        assertEquals(View.GONE, tvEmpty.visibility)
        assertEquals(adapter.itemCount, told)

        val empty = LocalDate.now().plusDays(30)
        pick(tab, empty)
        await { tvEmpty.visibility == View.VISIBLE }
        // The empty message names the day in the same dd MMM yyyy form, and the list is hidden.
        assertEquals(app.getString(R.string.fixtures_empty_date, label.format(empty)), tvEmpty.text.toString())
        assertEquals(View.GONE, rows.visibility)
        // Every earlier row was announced as removed, bringing the net count back to zero.
        assertEquals(0, told)

        // a locale with other digits still asks the server for the day in ASCII digits
        Locale.setDefault(Locale.forLanguageTag("ar"))
        // Calls the listener directly with the day's local midnight in epoch milliseconds,
        // skipping the picker. The server matches the date segment with \d, which in Java matches
        // ASCII digits only.
        DatePickedListener(tab)(day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli())
        await { rows.visibility == View.VISIBLE && rows.texts().contains("Primera") }
        // The locale is restored here so that the later pick types its date in the original
        // pattern.
        Locale.setDefault(locale)

        server.stop()
        pick(tab, day)
        // With the server stopped, the fetch fails: the internet error shows as a toast, the date
        // button stays visible and the progress bar is gone.
        await { ShadowToast.getTextOfLatestToast() != null && btnDate.visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.network_error_internet), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, view.findViewById<View>(R.id.pbLoad).visibility)
    }
}
