/*
 * Inflates activity_standings with no parent and collects its LinearLayout root and six child
 * views by id. StandingsActivity passes the root to setContentView and attaches its adapter and
 * click listener to the list and the title.
 */
package databinding

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.milanor.app.R

// Binding for activity_standings: the league title (it opens the league dialog), the list, the progress bar and the error box.
class ActivityStandingsBinding(
    val root: LinearLayout,
    val btnRetry: MaterialButton,
    val containerError: ConstraintLayout,
    val pbLoad: ProgressBar,
    val rvStandings: RecyclerView,
    val tvError: MaterialTextView,
    val tvLeague: MaterialTextView,
) {
    companion object {
        fun inflate(inflater: LayoutInflater): ActivityStandingsBinding {
            val root = inflater.inflate(R.layout.activity_standings, null, false) as LinearLayout
            // The arguments are positional and follow the constructor order. A reordered lookup
            // between views of the same type would compile and bind to the wrong property.
            return ActivityStandingsBinding(
                root, root.findViewById(R.id.btnRetry), root.findViewById(R.id.containerError), root.findViewById(R.id.pbLoad),
                root.findViewById(R.id.rvStandings), root.findViewById(R.id.tvError), root.findViewById(R.id.tvLeague)
            )
        }
    }
}
