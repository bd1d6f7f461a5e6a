/*
 * Describes package visibility, which is not public API, normalizes to protected and displays as
 * public with a package marker.
 */
package visibility

import descriptors.DescriptorVisibilities
import descriptors.Visibility

object PackageVisibility : Visibility("package", isPublicAPI = false) {
    /**
     * Returns 0 for itself, 1 for PUBLIC or INTERNAL and -1 for every other visibility, including
     * PRIVATE.
     */
    override fun compareTo(visibility: Visibility): Int? = when {
        this == visibility -> 0
        visibility == DescriptorVisibilities.PUBLIC -> 1
        visibility == DescriptorVisibilities.INTERNAL -> 1
        else -> -1
    }

    override fun normalize(): Visibility = DescriptorVisibilities.PROTECTED

    override fun displayName(): String = "public/*package*/"
}
