// Stands in for Kotlin's CollectionsKt.contains.
package ma

object t_2 {
    @JvmStatic fun Q(items: Iterable<*>, element: Any?) = items.contains(element)
}
