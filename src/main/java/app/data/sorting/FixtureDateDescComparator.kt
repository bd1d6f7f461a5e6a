/*
 * Orders fixtures by date descending by swapping the arguments to compareValues.
 */
package app.data.sorting

import com.milanor.app.domain.models.fixture.Fixture

class FixtureDateDescComparator : Comparator<Fixture> {
    override fun compare(o1: Fixture, o2: Fixture): Int {
        return compareValues(o2.date, o1.date)
    }
}
