/*
 * Describes protected static visibility as public API; it keeps the inherited compareTo and
 * normalizes to protected.
 */
package visibility

import descriptors.DescriptorVisibilities
import descriptors.Visibility

object ProtectedStaticVisibility : Visibility("protected_static", isPublicAPI = true) {

    override fun normalize(): Visibility = DescriptorVisibilities.PROTECTED

    override fun displayName(): String = "protected/*protected static*/"
}
