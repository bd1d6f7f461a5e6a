package app.standings

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.data.sorting.ViewUtils
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.milanor.app.R
import com.milanor.app.domain.models.country.Standing
import databinding.RowStandingBinding
import util.ViewLookup

/**
 * List adapter for the standings recycler view.
 *
 * @property standings List of standings.
 */
class StandingsAdapter(val activity: Activity) : RecyclerView.Adapter<StandingsAdapter.ViewHolder>() {

    /**
     * Row order here is the display order. Observers replace its contents and then dispatch diff
     * updates, so size and order must match what the adapter last reported.
     */
    val standings = arrayListOf<Standing>()

    /**
     * Creates view holders.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent still
        // supplies layout params.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_standing, parent, false)
        // Id of the child view looked up last; reported when it is missing.
        var id = R.id.containerHead
        // Each lookup sets id before searching, so when one returns null and leaves the run block,
        // id names that missing view. When every view is found, the block returns the holder
        // directly.
        run {
            // containerHead is only checked for presence; it is not passed to the binding.
            if ((ViewLookup.findChildViewById(R.id.containerHead, view) as ConstraintLayout?) == null) return@run
            id = R.id.ivLogo
            // The casts are to nullable types, so a missing view gives null, but a view of another
            // type throws ClassCastException instead of the missing-view error.
            val ivLogo = ViewLookup.findChildViewById(R.id.ivLogo, view) as ShapeableImageView? ?: return@run
            id = R.id.tvAwayGoalDifference
            val tvAwayGoalDifference = ViewLookup.findChildViewById(R.id.tvAwayGoalDifference, view) as MaterialTextView? ?: return@run
            id = R.id.tvAwayGoalsAgainst
            val tvAwayGoalsAgainst = ViewLookup.findChildViewById(R.id.tvAwayGoalsAgainst, view) as MaterialTextView? ?: return@run
            id = R.id.tvAwayGoalsFor
            val tvAwayGoalsFor = ViewLookup.findChildViewById(R.id.tvAwayGoalsFor, view) as MaterialTextView? ?: return@run
            id = R.id.tvAwayMatchDrew
            val tvAwayMatchDrew = ViewLookup.findChildViewById(R.id.tvAwayMatchDrew, view) as MaterialTextView? ?: return@run
            id = R.id.tvAwayMatchLost
            val tvAwayMatchLost = ViewLookup.findChildViewById(R.id.tvAwayMatchLost, view) as MaterialTextView? ?: return@run
            id = R.id.tvAwayMatchPlayed
            val tvAwayMatchPlayed = ViewLookup.findChildViewById(R.id.tvAwayMatchPlayed, view) as MaterialTextView? ?: return@run
            id = R.id.tvAwayMatchWon
            val tvAwayMatchWon = ViewLookup.findChildViewById(R.id.tvAwayMatchWon, view) as MaterialTextView? ?: return@run
            id = R.id.tvHomeGoalDifference
            val tvHomeGoalDifference = ViewLookup.findChildViewById(R.id.tvHomeGoalDifference, view) as MaterialTextView? ?: return@run
            id = R.id.tvHomeGoalsAgainst
            val tvHomeGoalsAgainst = ViewLookup.findChildViewById(R.id.tvHomeGoalsAgainst, view) as MaterialTextView? ?: return@run
            id = R.id.tvHomeGoalsFor
            val tvHomeGoalsFor = ViewLookup.findChildViewById(R.id.tvHomeGoalsFor, view) as MaterialTextView? ?: return@run
            id = R.id.tvHomeMatchDrew
            val tvHomeMatchDrew = ViewLookup.findChildViewById(R.id.tvHomeMatchDrew, view) as MaterialTextView? ?: return@run
            id = R.id.tvHomeMatchLost
            val tvHomeMatchLost = ViewLookup.findChildViewById(R.id.tvHomeMatchLost, view) as MaterialTextView? ?: return@run
            id = R.id.tvHomeMatchPlayed
            val tvHomeMatchPlayed = ViewLookup.findChildViewById(R.id.tvHomeMatchPlayed, view) as MaterialTextView? ?: return@run
            id = R.id.tvHomeMatchWon
            val tvHomeMatchWon = ViewLookup.findChildViewById(R.id.tvHomeMatchWon, view) as MaterialTextView? ?: return@run
            id = R.id.tvName
            val tvName = ViewLookup.findChildViewById(R.id.tvName, view) as MaterialTextView? ?: return@run
            id = R.id.tvPoints
            val tvPoints = ViewLookup.findChildViewById(R.id.tvPoints, view) as MaterialTextView? ?: return@run
            id = R.id.tvRank
            val tvRank = ViewLookup.findChildViewById(R.id.tvRank, view) as MaterialTextView? ?: return@run
            id = R.id.tvTotalGoalDifference
            val tvTotalGoalDifference = ViewLookup.findChildViewById(R.id.tvTotalGoalDifference, view) as MaterialTextView? ?: return@run
            id = R.id.tvTotalGoalsAgainst
            val tvTotalGoalsAgainst = ViewLookup.findChildViewById(R.id.tvTotalGoalsAgainst, view) as MaterialTextView? ?: return@run
            id = R.id.tvTotalGoalsFor
            val tvTotalGoalsFor = ViewLookup.findChildViewById(R.id.tvTotalGoalsFor, view) as MaterialTextView? ?: return@run
            id = R.id.tvTotalMatchDrew
            val tvTotalMatchDrew = ViewLookup.findChildViewById(R.id.tvTotalMatchDrew, view) as MaterialTextView? ?: return@run
            id = R.id.tvTotalMatchLost
            val tvTotalMatchLost = ViewLookup.findChildViewById(R.id.tvTotalMatchLost, view) as MaterialTextView? ?: return@run
            id = R.id.tvTotalMatchPlayed
            val tvTotalMatchPlayed = ViewLookup.findChildViewById(R.id.tvTotalMatchPlayed, view) as MaterialTextView? ?: return@run
            id = R.id.tvTotalMatchWon
            val tvTotalMatchWon = ViewLookup.findChildViewById(R.id.tvTotalMatchWon, view) as MaterialTextView? ?: return@run
            // Argument order must match the RowStandingBinding constructor. The root is cast to
            // CardView, so the row layout's root must be a CardView.
            val binding = RowStandingBinding(
                view as CardView, ivLogo, tvAwayGoalDifference,
                tvAwayGoalsAgainst, tvAwayGoalsFor, tvAwayMatchDrew, tvAwayMatchLost, tvAwayMatchPlayed,
                tvAwayMatchWon, tvHomeGoalDifference, tvHomeGoalsAgainst, tvHomeGoalsFor, tvHomeMatchDrew,
                tvHomeMatchLost, tvHomeMatchPlayed, tvHomeMatchWon, tvName, tvPoints,
                tvRank, tvTotalGoalDifference, tvTotalGoalsAgainst, tvTotalGoalsFor, tvTotalMatchDrew,
                tvTotalMatchLost, tvTotalMatchPlayed, tvTotalMatchWon
            )
            return ViewHolder(binding)
        }
        // This is reached only after a lookup returned null; the message gives the resource name
        // of the view that was missing.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Fills the views with data.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position indexes standings directly and is not range-checked here.
        val standing = standings[position]
        holder.binding.apply {
            tvName.text = standing.teamName
            ViewUtils.loadImage(activity, standing.teamLogo, ivLogo, false)
            // Rank and points go through format strings, so each of those resources must accept
            // one argument.
            tvRank.text = root.context.getString(R.string.standing_heading_rank, standing.rank)
            tvPoints.text = root.context.getString(R.string.standing_heading_points, standing.points)
            // Home, away and total each show played, won, drew, lost, goals for, goals against and
            // goal difference as stored; nothing is recomputed.
            tvHomeMatchPlayed.text = standing.home.played.toString()
            tvHomeMatchWon.text = standing.home.won.toString()
            tvHomeMatchDrew.text = standing.home.drew.toString()
            tvHomeMatchLost.text = standing.home.lost.toString()
            tvHomeGoalsFor.text = standing.home.goalsFor.toString()
            tvHomeGoalsAgainst.text = standing.home.goalsAgainst.toString()
            tvHomeGoalDifference.text = standing.home.goalDifference.toString()
            tvAwayMatchPlayed.text = standing.away.played.toString()
            tvAwayMatchWon.text = standing.away.won.toString()
            tvAwayMatchDrew.text = standing.away.drew.toString()
            tvAwayMatchLost.text = standing.away.lost.toString()
            tvAwayGoalsFor.text = standing.away.goalsFor.toString()
            tvAwayGoalsAgainst.text = standing.away.goalsAgainst.toString()
            tvAwayGoalDifference.text = standing.away.goalDifference.toString()
            tvTotalMatchPlayed.text = standing.total.played.toString()
            tvTotalMatchWon.text = standing.total.won.toString()
            tvTotalMatchDrew.text = standing.total.drew.toString()
            tvTotalMatchLost.text = standing.total.lost.toString()
            tvTotalGoalsFor.text = standing.total.goalsFor.toString()
            tvTotalGoalsAgainst.text = standing.total.goalsAgainst.toString()
            tvTotalGoalDifference.text = standing.total.goalDifference.toString()
        }
    }

    /**
     * @return The number of items in the list.
     */
    override fun getItemCount(): Int = standings.size

    /**
     * A class for including standing list items.
     */
    inner class ViewHolder(val binding: RowStandingBinding) : RecyclerView.ViewHolder(binding.root)
}
