/*
 * Orders fixtures by date ascending, using the natural order of the date values.
 */
package app.data.sorting

import com.milanor.app.domain.models.fixture.Fixture

class FixtureDateAscComparator : Comparator<Fixture> {
    override fun compare(o1: Fixture, o2: Fixture): Int {
        return compareValues(o1.date, o2.date)
    }
}
