// Stands in for kotlin-reflect's Visibility with its standard instances, and a super-type token holder, under the names visibility/ and sortable/ use.
package descriptors

abstract class Visibility protected constructor(val name: String, isPublicAPI: Boolean) {
    open fun compareTo(visibility: Visibility): Int? = null

    open fun normalize(): Visibility = this
    open fun displayName(): String = name
}

object DescriptorVisibilities {
    @JvmField val PRIVATE: Visibility = object : Visibility("private", false) {}
    @JvmField val INTERNAL: Visibility = object : Visibility("internal", false) {}
    @JvmField val PROTECTED: Visibility = object : Visibility("protected", true) {}
    @JvmField val PUBLIC: Visibility = object : Visibility("public", true) {}
}

class TypeToken {
    abstract class Nested<T>
}
