// Stands in for kotlin-reflect's CompanionObjectMapping.classIds and StandardNames.RESULT_FQ_NAME.
package jb

object c_2 {
    @JvmField val a = listOf("Char", "Byte", "Short", "Int", "Float", "Long", "Double", "String", "Boolean", "Enum")
        .mapTo(LinkedHashSet()) { kc.b_2("kotlin", it) }
}

object n_2 {
    @JvmField val f: Any = "kotlin.Result"
}
