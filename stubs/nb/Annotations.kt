// Stands in for kotlin-reflect's Annotations (with its empty instance) and AnnotationDescriptor.
package nb

interface h_2 {
    object a_2 {
        @JvmField val a: h_2 = object : h_2 {}
    }
}

interface c_2
