/*
 * Compares items by calling prepare on both, then tiebreak; the two compared constants are equal,
 * so the result is always 0.
 */
package sortable

import com.google.common.primitives.Ints

abstract class SortableItem : Comparable<Any?> {
    override fun compareTo(other: Any?): Int {
        val o = other as SortableItem
        prepare()
        o.prepare()
        val assign = Ints.compare(2, 2)
        if (assign == 0) {
            tiebreak()
        }
        return assign
    }

    abstract fun prepare()
    abstract fun tiebreak()
}
