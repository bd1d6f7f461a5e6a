/*
 * Base for runtime errors that carry the fragment they concern.
 */
package app.fragment.errors

import androidx.fragment.app.Fragment

abstract class FragmentException(val fragment: Fragment, message: String) : RuntimeException(message)
