// Stands in for kotlin-reflect's DescriptorUtils.isCompanionObject and isInlineClass.
package nc

import mb.e_2

object f_2 {
    @JvmStatic fun l(descriptor: Any?) = descriptor is e_2 && descriptor.isCompanionObject
}

object h_2 {
    @JvmStatic fun b(descriptor: Any?) = descriptor is e_2 && descriptor.isInline
}
