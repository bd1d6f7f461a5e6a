/*
 * Builds an f_2 from values read off F and H, a flag for whether G is present, and fixed
 * constants.
 */
package wb

import mb.l0_2
import mb.q0_2
import nb.h_2

class d_2(
    ownerDescriptor: mb.e_2,
    val F: q0_2,
    val G: q0_2?,
    val H: l0_2
) :
    f_2(
        ownerDescriptor,
        h_2.a_2.a,
        F.n(),
        F.f(),
        G != null,
        H.getName(),
        F.k(),
        null,
        mb.b_2.a_2.DECLARATION,
        false,
        null
    )
