/*
 * Describes a combined protected-and-package visibility marked as public API, which normalizes to
 * protected.
 */
package visibility

import descriptors.DescriptorVisibilities
import descriptors.Visibility

object ProtectedAndPackageVisibility : Visibility("protected_and_package", isPublicAPI = true) {
    /**
     * Unlike PackageVisibility, PRIVATE yields null and is left unordered; PUBLIC and INTERNAL
     * give 1, all others -1.
     */
    override fun compareTo(visibility: Visibility): Int? = when {
        this == visibility -> 0
        visibility == DescriptorVisibilities.PRIVATE -> null
        visibility == DescriptorVisibilities.PUBLIC -> 1
        visibility == DescriptorVisibilities.INTERNAL -> 1
        else -> -1
    }

    override fun normalize(): Visibility = DescriptorVisibilities.PROTECTED

    override fun displayName(): String = "protected/*protected and package*/"
}
