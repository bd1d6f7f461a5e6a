// Stands in for kotlin-reflect's ClassId: a package name and a dotted class name inside it.
package kc

data class b_2(val packageFqName: String, val relativeClassName: String) {
    /** The id of the enclosing class; null for a top-level class. */
    fun g(): b_2? = if ('.' in relativeClassName) b_2(packageFqName, relativeClassName.substringBeforeLast('.')) else null
}
