// Stands in for Kotlin's Intrinsics.areEqual and checkNotNullParameter.
package xa

object i_2 {
    @JvmStatic fun a(first: Any?, second: Any?) = first == second

    @JvmStatic fun f(value: Any?, name: String) {
        if (value == null) throw NullPointerException("Parameter specified as non-null is null: parameter $name")
    }
}
