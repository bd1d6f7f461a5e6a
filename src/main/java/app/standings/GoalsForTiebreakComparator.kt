/*
 * Wraps a comparator so that its ties are broken by goals for, with the higher total first.
 */
package app.standings

import com.milanor.app.domain.models.country.Standing
import java.util.Comparator

class GoalsForTiebreakComparator<T>(val delegate: Comparator<T>) : Comparator<T> {
    override fun compare(left: T, right: T): Int {
        val base = delegate.compare(left, right)
        if (base != 0) return base
        // The arguments are swapped for descending order: with 30 goals on the left and 25 on the
        // right, the result is negative, so 30 sorts first.
        return right.goalsFor().compareTo(left.goalsFor())
    }

    private fun T.goalsFor(): Int = (this as Standing).total.goalsFor
}
