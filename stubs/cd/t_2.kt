// Stands in for kotlin-reflect's getRepresentativeUpperBound.
package cd

object t_2 {
    /** The first upper bound that is a class other than an interface, else the first bound. */
    @JvmStatic fun k(parameter: mb.w0_2): bd.b0_2 =
        parameter.upperBounds.firstOrNull { (it.U0().s() as? mb.e_2)?.isInterface == false } ?: parameter.upperBounds.first()
}
