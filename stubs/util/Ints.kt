// Stands in for Guava's Ints.compare.
package util

object Ints {
    @JvmStatic fun compare(a: Int, b: Int) = Integer.compare(a, b)
}
