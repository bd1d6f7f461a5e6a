package databinding

import androidx.cardview.widget.CardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

// Binding for row_standing, built by StandingsAdapter from the views it looks up: the root, then the views in id order.
class RowStandingBinding(
    val root: CardView,
    val ivLogo: ShapeableImageView,
    val tvAwayGoalDifference: MaterialTextView,
    val tvAwayGoalsAgainst: MaterialTextView,
    val tvAwayGoalsFor: MaterialTextView,
    val tvAwayMatchDrew: MaterialTextView,
    val tvAwayMatchLost: MaterialTextView,
    val tvAwayMatchPlayed: MaterialTextView,
    val tvAwayMatchWon: MaterialTextView,
    val tvHomeGoalDifference: MaterialTextView,
    val tvHomeGoalsAgainst: MaterialTextView,
    val tvHomeGoalsFor: MaterialTextView,
    val tvHomeMatchDrew: MaterialTextView,
    val tvHomeMatchLost: MaterialTextView,
    val tvHomeMatchPlayed: MaterialTextView,
    val tvHomeMatchWon: MaterialTextView,
    val tvName: MaterialTextView,
    val tvPoints: MaterialTextView,
    val tvRank: MaterialTextView,
    val tvTotalGoalDifference: MaterialTextView,
    val tvTotalGoalsAgainst: MaterialTextView,
    val tvTotalGoalsFor: MaterialTextView,
    val tvTotalMatchDrew: MaterialTextView,
    val tvTotalMatchLost: MaterialTextView,
    val tvTotalMatchPlayed: MaterialTextView,
    val tvTotalMatchWon: MaterialTextView,
)
