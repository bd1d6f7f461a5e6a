/*
 * Orders DatePage items by date descending by swapping the arguments to compareValues.
 */
package app.data.sorting

import com.milanor.app.domain.models.DatePage

class DatePageDateDescComparator : Comparator<DatePage> {
    override fun compare(o1: DatePage, o2: DatePage): Int {
        return compareValues(o2.date, o1.date)
    }
}
