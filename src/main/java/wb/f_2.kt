package wb

/**
 * A Java property seen as a Kotlin property descriptor: its owner, annotations, modality,
 * visibility, name, source and kind.
 */
open class f_2(
    val owner: mb.e_2, val annotations: nb.h_2, val modality: Any?, val visibility: Any?, val isVar: Boolean,
    val name: Any?, val source: Any?, val original: Any?, val kind: mb.b_2.a_2, val isLateInit: Boolean,
    val userData: Any?
)
