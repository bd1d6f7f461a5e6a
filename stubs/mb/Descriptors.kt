// Stands in for kotlin-reflect's descriptor types (classifier, class, type parameter, function, property, source element, callable kind).
package mb

interface g_2

interface e_2 : g_2 {
    val isCompanionObject: Boolean
    val isInterface: Boolean
    val isInline: Boolean
    val classId: kc.b_2?
    val fqName: String
}

interface w0_2 : g_2 {
    val upperBounds: List<bd.b0_2>
}

interface q0_2 {
    fun n(): Any?
    fun f(): Any?
    fun k(): Any?
}

interface l0_2 {
    fun getName(): Any?
}

interface r0_2

interface b_2 {
    enum class a_2 { DECLARATION, FAKE_OVERRIDE, DELEGATION, SYNTHESIZED }
}
