/*
 * Holds a statistic row's root and three text views; it has no inflate or bind helper.
 */
package databinding

import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textview.MaterialTextView

class RowStatisticBinding(
    val root: ConstraintLayout,
    val tvAway: MaterialTextView,
    val tvHome: MaterialTextView,
    val tvName: MaterialTextView
)
