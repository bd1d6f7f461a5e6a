// Stands in for play-services-measurement's flag-value supplier interface and its list of registered flags.
package x5

interface s1 {
    fun zza_2(): Any?
}

object u1_2 {
    @JvmField val a: MutableList<Any?> = ArrayList()
}
