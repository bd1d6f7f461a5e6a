// Stands in for a play-services-measurement flag holder: d supplies the flags, G() reads the flag (false: no server here).
package s5

class ka_2 {
    fun zza() = this
    fun G(): Any = false

    companion object {
        @JvmField val d = ka_2()
    }
}
