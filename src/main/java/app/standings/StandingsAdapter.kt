/*
 * Supplies the standings rows to a RecyclerView from the public standings list, which
 * StandingsListObserver clears, refills with a sorted copy and then reports through a DiffUtil
 * result. onCreateViewHolder inflates row_standing and builds a RowStandingBinding by hand,
 * looking up each child view and throwing with the name of the first one that is missing.
 * onBindViewHolder reads standings at the given position and writes the team name, logo, rank,
 * points and the home, away and total figures into that binding. getItemCount reads the same list,
 * so the list contents and the change notifications sent to the adapter have to stay in step.
 */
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
import androidx.viewbinding.ViewBindings

/**
 * List adapter for the standings recycler view.
 *
 * @property standings List of standings.
 */
class StandingsAdapter(val activity: Activity) : RecyclerView.Adapter<StandingsAdapter.ViewHolder>() {

    /**
     * Mutable and public so the observer can replace its contents; any change here needs a
     * matching adapter notification, or the item count and the bound positions stop agreeing.
     */
    val standings = arrayListOf<Standing>()

    /**
     * Creates view holders.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches row views itself, while passing
        // parent still gives the view the layout params of the list.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_standing, parent, false)
        // Id of the child view looked up last; reported when it is missing.
        var id = R.id.containerHead
        // Any failed lookup leaves this block through return@run and falls through to the throw
        // below; the success path returns from onCreateViewHolder from inside the inline lambda.
        run {
            // containerHead is only checked, not kept; id still holds its default, so a missing
            // container is the view named in the error.
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.containerHead) == null) return@run
            // id is set before each lookup, so it always names the view being looked up; for
            // example, if tvName is absent, run exits with id equal to R.id.tvName and the message
            // names tvName.
            id = R.id.ivLogo
            // Each view is looked up as its nullable type, so a missing view gives null, but a view of another
            // type throws ClassCastException instead of the missing-view error.
            val ivLogo = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.ivLogo) ?: return@run
            id = R.id.tvAwayGoalDifference
            val tvAwayGoalDifference = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvAwayGoalDifference) ?: return@run
            id = R.id.tvAwayGoalsAgainst
            val tvAwayGoalsAgainst = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvAwayGoalsAgainst) ?: return@run
            id = R.id.tvAwayGoalsFor
            val tvAwayGoalsFor = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvAwayGoalsFor) ?: return@run
            id = R.id.tvAwayMatchDrew
            val tvAwayMatchDrew = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvAwayMatchDrew) ?: return@run
            id = R.id.tvAwayMatchLost
            val tvAwayMatchLost = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvAwayMatchLost) ?: return@run
            id = R.id.tvAwayMatchPlayed
            val tvAwayMatchPlayed = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvAwayMatchPlayed) ?: return@run
            id = R.id.tvAwayMatchWon
            val tvAwayMatchWon = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvAwayMatchWon) ?: return@run
            id = R.id.tvHomeGoalDifference
            val tvHomeGoalDifference = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvHomeGoalDifference) ?: return@run
            id = R.id.tvHomeGoalsAgainst
            val tvHomeGoalsAgainst = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvHomeGoalsAgainst) ?: return@run
            id = R.id.tvHomeGoalsFor
            val tvHomeGoalsFor = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvHomeGoalsFor) ?: return@run
            id = R.id.tvHomeMatchDrew
            val tvHomeMatchDrew = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvHomeMatchDrew) ?: return@run
            id = R.id.tvHomeMatchLost
            val tvHomeMatchLost = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvHomeMatchLost) ?: return@run
            id = R.id.tvHomeMatchPlayed
            val tvHomeMatchPlayed = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvHomeMatchPlayed) ?: return@run
            id = R.id.tvHomeMatchWon
            val tvHomeMatchWon = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvHomeMatchWon) ?: return@run
            id = R.id.tvName
            val tvName = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvName) ?: return@run
            id = R.id.tvPoints
            val tvPoints = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvPoints) ?: return@run
            id = R.id.tvRank
            val tvRank = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvRank) ?: return@run
            id = R.id.tvTotalGoalDifference
            val tvTotalGoalDifference = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvTotalGoalDifference) ?: return@run
            id = R.id.tvTotalGoalsAgainst
            val tvTotalGoalsAgainst = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvTotalGoalsAgainst) ?: return@run
            id = R.id.tvTotalGoalsFor
            val tvTotalGoalsFor = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvTotalGoalsFor) ?: return@run
            id = R.id.tvTotalMatchDrew
            val tvTotalMatchDrew = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvTotalMatchDrew) ?: return@run
            id = R.id.tvTotalMatchLost
            val tvTotalMatchLost = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvTotalMatchLost) ?: return@run
            id = R.id.tvTotalMatchPlayed
            val tvTotalMatchPlayed = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvTotalMatchPlayed) ?: return@run
            id = R.id.tvTotalMatchWon
            val tvTotalMatchWon = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvTotalMatchWon) ?: return@run
            // Arguments are passed by position, so their order here has to match the parameter
            // order of RowStandingBinding; the root cast fails with ClassCastException if the
            // layout root is not a CardView.
            val binding = RowStandingBinding(
                view as CardView, ivLogo, tvAwayGoalDifference,
                tvAwayGoalsAgainst, tvAwayGoalsFor, tvAwayMatchDrew, tvAwayMatchLost, tvAwayMatchPlayed,
                tvAwayMatchWon, tvHomeGoalDifference, tvHomeGoalsAgainst, tvHomeGoalsFor, tvHomeMatchDrew,
                tvHomeMatchLost, tvHomeMatchPlayed, tvHomeMatchWon, tvName, tvPoints,
                tvRank, tvTotalGoalDifference, tvTotalGoalsAgainst, tvTotalGoalsFor, tvTotalMatchDrew,
                tvTotalMatchLost, tvTotalMatchPlayed, tvTotalMatchWon
            )
            // Reached only when every lookup above returned a view.
            return ViewHolder(binding)
        }
        // Runs only after a return@run; getResourceName turns the last looked-up id into its full
        // resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Fills the views with data.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // RecyclerView only asks for positions below getItemCount, which is standings.size, so
        // this index stays in range while the list and the notifications agree.
        val standing = standings[position]
        holder.binding.apply {
            tvName.text = standing.teamName
            // The activity is passed as the context for image loading, not the row view's context.
            ViewUtils.loadImage(activity, standing.teamLogo, ivLogo, false)
            // Rank and points go through formatted string resources with the number as the
            // argument, while every other figure below is shown as its plain toString text.
            tvRank.text = root.context.getString(R.string.standing_heading_rank, standing.rank)
            tvPoints.text = root.context.getString(R.string.standing_heading_points, standing.points)
            // Home, away and total each fill the same seven fields in the same order: played, won,
            // drew, lost, goals for, goals against and goal difference.
            tvHomeMatchPlayed.text = standing.home.played.toString()
            tvHomeMatchWon.text = standing.home.won.toString()
            tvHomeMatchDrew.text = standing.home.drew.toString()
            tvHomeMatchLost.text = standing.home.lost.toString()
            tvHomeGoalsFor.text = standing.home.goalsFor.toString()
            tvHomeGoalsAgainst.text = standing.home.goalsAgainst.toString()
            tvHomeGoalDifference.text = standing.home.goalDifference.toString()
            // Away figures come from standing.away, and total figures below come from
            // standing.total, which is also the source of the goal difference used when sorting.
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
            // Goal difference is written as it is, so a value of minus two shows as "-2" with no
            // added plus sign for positive values.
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
