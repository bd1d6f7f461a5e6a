// Stands in for Hilt's component managers under the shortened names the app's DI code uses:
// d_2 = ApplicationComponentManager, e_2 = ComponentSupplier, and the entry points a_2.a_3,
// c_2.a_2, c_2.c_3 and f_2.a_2.
package dagger.hilt.android.internal.managers

fun interface e_2 {
    fun get(): Any
}

// Builds the component once, on first use, and hands the same one out after.
class d_2(private val supplier: e_2) {
    private val component by lazy { supplier.get() }

    fun b(): Any = component
}

class a_2 {
    interface a_3
}

class c_2 {
    interface a_2 {
        fun c(): Any
    }

    interface c_3
}

class f_2 {
    interface a_2
}
