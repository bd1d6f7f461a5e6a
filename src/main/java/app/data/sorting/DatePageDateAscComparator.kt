/*
 * Orders DatePage items by date ascending, using the natural order of the date values.
 */
package app.data.sorting

import com.milanor.app.domain.models.DatePage

class DatePageDateAscComparator : Comparator<DatePage> {
    override fun compare(o1: DatePage, o2: DatePage): Int {
        return compareValues(o1.date, o2.date)
    }
}
