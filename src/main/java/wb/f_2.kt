package wb

/**
 * A Java property seen as a Kotlin property descriptor: its owner, annotations, modality,
 * visibility, name, source and kind.
 */
open class f_2(
    owner: mb.e_2, annotations: nb.h_2, modality: Any?, visibility: Any?, isVar: Boolean,
    name: Any?, source: Any?, original: Any?, kind: mb.b_2.a_2, isLateInit: Boolean,
    userData: Any?
)
