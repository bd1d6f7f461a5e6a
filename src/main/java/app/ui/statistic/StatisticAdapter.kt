/*
 * Shows Statistic rows in a RecyclerView, binding each row's home, name and away texts. The
 * statistics list is public and mutable. Callers replace its contents and send change
 * notifications themselves; StatisticFragment does this with a DiffUtil result.
 */
package app.ui.statistic

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.milanor.app.R
import com.milanor.app.domain.models.fixture.Statistic
import databinding.RowStatisticBinding
import androidx.viewbinding.ViewBindings

class StatisticAdapter : RecyclerView.Adapter<StatisticAdapter.StatisticViewHolder>() {
    /**
     * StatisticDiffCallback reads this list as the old list, so it must hold the previous rows
     * until the diff has been calculated.
     */
    val statistics = ArrayList<Statistic>()

    override fun getItemCount(): Int = statistics.size

    override fun onBindViewHolder(holder: StatisticViewHolder, position: Int) {
        val statistic = statistics[position]
        with(holder.binding) {
            tvHome.text = statistic.home
            tvName.text = statistic.name
            tvAway.text = statistic.away

        }
    }

    /**
     * Inflates row_statistic and looks up each required child in a fixed order. Before each
     * lookup, missingId is set to the id about to be checked. If cardView2 is absent, missingId is
     * still R.id.cardView2 when the chain falls through.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatisticViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_statistic, parent, false)
        // Id of the first required child that could not be found
        var missingId = R.id.cardView
        // The three cards are only checked for presence and are not kept in the binding.
        if (ViewBindings.findChildViewById<CardView>(view, R.id.cardView) != null) {
            missingId = R.id.cardView2
            if (ViewBindings.findChildViewById<CardView>(view, R.id.cardView2) != null) {
                missingId = R.id.cardView3
                if (ViewBindings.findChildViewById<CardView>(view, R.id.cardView3) != null) {
                    missingId = R.id.tvAway
                    val tvAway = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvAway)
                    if (tvAway != null) {
                        missingId = R.id.tvHome
                        val tvHome = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvHome)
                        if (tvHome != null) {
                            missingId = R.id.tvName
                            val tvName = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvName)
                            if (tvName != null) {
                                // The root view is cast to ConstraintLayout, so the layout's root
                                // must be one.
                                val binding = RowStatisticBinding(view as ConstraintLayout, tvAway, tvHome, tvName)
                                return StatisticViewHolder(binding)
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the message names that child's resource.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    inner class StatisticViewHolder(val binding: RowStatisticBinding) : RecyclerView.ViewHolder(binding.root)

}
