package app.standings

import com.milanor.app.domain.models.country.Standing
import java.util.Comparator

/**
 * Comparator for sort elements by the points field, in descending order, when the rank comparator finds them equal.
 */
class PointsComparator<T>
    (private val rankComparator: RankComparator<T>) : Comparator<T> {
    /**
     * Compares the elements by the points field.
     */
    override fun compare(obj1: T, obj2: T): Int {
        val comparison: Int = rankComparator.compare(obj1, obj2)
        // The arguments are swapped so that higher points sort first, e.g. 40 before 35. This is
        // reached only when ranks tie.
        if (comparison == 0) return compareValues((obj2 as Standing).points, (obj1 as Standing).points)
        return comparison
    }
}
