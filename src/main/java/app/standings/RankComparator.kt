package app.standings

import com.milanor.app.domain.models.country.Standing
import java.util.Comparator

/**
 * Comparator for sort elements by the rank field.
 */
class RankComparator<T> : Comparator<T> {
    /**
     * Compares the elements by the rank field.
     */
    override fun compare(obj1: T, obj2: T): Int {
        // Lower rank sorts first. The cast throws ClassCastException for any element that is not a
        // Standing.
        return compareValues((obj1 as Standing).rank, (obj2 as Standing).rank)
    }
}
