package databinding

import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

/**
 * The views of fragment_tv, as TvFragment looks them up.
 */
class FragmentTvBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val btnIPTV: MaterialButton,
    @JvmField val btnRedirect: MaterialButton,
    @JvmField val layoutIPTV: ConstraintLayout,
    @JvmField val layoutRedirect: ConstraintLayout,
    @JvmField val tvIPTV: MaterialTextView,
    @JvmField val tvRedirect: MaterialTextView
)
