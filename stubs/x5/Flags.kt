// Stands in for play-services-measurement's flag-value supplier interface.
package x5

interface s1 {
    fun zza_2(): Any?
}
