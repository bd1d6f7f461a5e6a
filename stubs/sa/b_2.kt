// Stands in for Kotlin's internal PlatformImplementations; its default random is the in-tree ThreadLocalRandomSource.
package sa

object b_2 {
    @JvmField val a = Impl()

    class Impl {
        fun b(): random.AbstractRandom = random.ThreadLocalRandomSource()
    }
}
