// Stands in for kotlin-reflect's getClassId and getFqNameSafe.
package rc

import mb.e_2

object a_2 {
    @JvmStatic fun f(descriptor: e_2) = descriptor.classId
    @JvmStatic fun g(descriptor: e_2): Any = descriptor.fqName
}
