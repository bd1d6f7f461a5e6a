// Stands in for kotlin-reflect's Visibility with its standard instances, and a super-type token holder, under the names visibility/ and sortable/ use.
package descriptors

abstract class Visibility protected constructor(val name: String, val isPublicAPI: Boolean) {
    /** 0 for itself, else the difference of the standard ranks; null when either has none or they tie. */
    open fun compareTo(visibility: Visibility): Int? {
        if (this === visibility) return 0
        val a = DescriptorVisibilities.RANKS[this] ?: return null
        val b = DescriptorVisibilities.RANKS[visibility] ?: return null
        return if (a == b) null else a - b
    }

    open fun normalize(): Visibility = this
    open fun displayName(): String = name
}

object DescriptorVisibilities {
    @JvmField val PRIVATE: Visibility = object : Visibility("private", false) {}
    @JvmField val INTERNAL: Visibility = object : Visibility("internal", false) {}
    @JvmField val PROTECTED: Visibility = object : Visibility("protected", true) {}
    @JvmField val PUBLIC: Visibility = object : Visibility("public", true) {}
    internal val RANKS = mapOf(PRIVATE to 0, INTERNAL to 1, PROTECTED to 1, PUBLIC to 2)
}

class TypeToken {
    abstract class Nested<T>
}
