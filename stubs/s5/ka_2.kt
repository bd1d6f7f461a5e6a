// Stands in for a play-services-measurement flag holder: d supplies the flags, G() reads the flag (false until set; no server here).
package s5

class ka_2 {
    @JvmField var g: Any = false
    fun zza() = this
    fun G() = g

    companion object {
        @JvmField val d = ka_2()
    }
}
