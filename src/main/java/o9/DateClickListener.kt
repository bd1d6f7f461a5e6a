package o9

import android.view.View
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.TimeZone

/**
 * Opens a date picker; the picked day goes to DatePickedListener.
 */
class DateClickListener(private val fragment: FixturesDateFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val picker = MaterialDatePicker.Builder.datePicker().build()
        // The picker gives the day's UTC midnight; DatePickedListener reads a local time.
        picker.addOnPositiveButtonClickListener { day ->
            DatePickedListener(fragment)(day - TimeZone.getDefault().getOffset(day))
        }
        picker.show(fragment.childFragmentManager, "datePicker")
    }
}
