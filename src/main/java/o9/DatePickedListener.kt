/*
 * Handles a date chosen as epoch milliseconds by loading the fixtures for that day into the shared
 * FixturesDateViewModel. In the view model's coroutine scope it sets the loading flag, publishes
 * an empty page list and the display label, then fetches by a formatted date string. On success
 * the first returned page is merged into vm.leagues and its leagues published. On an empty result
 * or an error an empty list is published, and an error also shows a toast. Each publish of pages
 * makes the fragment re-render.
 */
package o9

import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.milanor.app.domain.models.DatePage
import com.milanor.app.domain.models.Response
import app.data.sorting.ViewUtils
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DatePickedListener(
    private val fragment: FixturesDateFragment
) : (Long) -> Unit {

    override fun invoke(selectedDate: Long) {
        val vm = fragment.fixturesDateViewModel
        // The millis are read in the device's default time zone, so both formatted strings name
        // the calendar day local to the device.
        val calendarInstance = Calendar.getInstance().apply {
            timeInMillis = selectedDate
        }
        val date = calendarInstance.time

        vm.viewModelScope.launch {
            vm.isLoading = true
            // isLoading is set first so that the fragment's pages observer, which reads the flag,
            // shows the progress bar for this emission.
            vm.pages.value = mutableListOf()

            vm.dateLabel.value =
                SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
                    .format(date)

            // ASCII digits whatever the device's locale, as the server reads them
            val dateToSend =
                SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    .format(date)

            when (val result = vm.wrapper.repository.fetchByDate(dateToSend)) {

                is Response.Success -> {
                    vm.isLoading = false

                    // Only the first page of the result is used; any further pages are ignored.
                    if (result.value.isNotEmpty()) {
                        val page: DatePage = result.value[0]
                        // The merge runs before pages is set because the fragment's adapter reads
                        // vm.leagues when the pages emission arrives.
                        ViewUtils.mergePage(
                            vm.leagues,
                            page,
                            true
                        )
                        vm.pages.value = page.leagues
                    } else {
                        vm.pages.value = mutableListOf()
                    }
                }

                is Response.Error -> {
                    vm.isLoading = false
                    // Re-render so the loading state is cleared and the date button comes back
                    vm.pages.value = mutableListOf()

                    Toast.makeText(
                        vm.context,
                        result.error,
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            }
        }
    }
}
