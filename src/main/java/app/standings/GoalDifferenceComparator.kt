package app.standings

import com.milanor.app.domain.models.country.Standing
import java.util.Comparator

/**
 * Comparator for sort elements by the goalsDifference field, in descending order, when the points comparator finds them equal.
 */
class GoalDifferenceComparator<T>
    (private val pointsComparator: PointsComparator<T>) : Comparator<T> {
    /**
     * Compares the elements by the goalsDifference field.
     */
    override fun compare(obj1: T, obj2: T): Int {
        val comparison: Int = pointsComparator.compare(obj1, obj2)
        // This is the last tiebreak: higher total goal difference first, e.g. +12 before +5. Full
        // ties keep their input order because sortWith is stable.
        if (comparison == 0) return compareValues(
            (obj2 as Standing).total.goalDifference,
            (obj1 as Standing).total.goalDifference
        )
        return comparison
    }
}
