package c9

import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

/**
 * The views of fragment_fixtures_date, as o9.FixturesDateFragment looks them up; the root is taken,
 * not kept (nothing reads it).
 */
class FragmentFixturesDateBinding(
    root: ConstraintLayout,
    @JvmField val btnDate: MaterialButton,
    @JvmField val pbLoad: ProgressBar,
    @JvmField val rvDatePage: RecyclerView,
    @JvmField val tvEmpty: MaterialTextView
)
