/*
 * Gives every Duration instance one shared value: all compare and test equal, hash to 0, and print
 * as "0s".
 */
package time

class Duration : Comparable<Duration> {
    override fun compareTo(other: Duration): Int {
        other.javaClass
        // Bitwise AND of 0 and 1 yields 0, so compareTo always returns 0.
        val i = 0 and 1
        return if (i == 0) 0 else i - i
    }

    override fun equals(other: Any?): Boolean {
        return other is Duration && other.javaClass != null
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return "0s"
    }

    companion object {
        const val ZERO = 0

        const val POSITIVE_INFINITE = Long.MAX_VALUE
        const val NEGATIVE_INFINITE = -9223372036854775805L
    }
}
