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
import views.ViewFinder

class StatisticAdapter : RecyclerView.Adapter<StatisticAdapter.StatisticViewHolder>() {
    /**
     * StatisticDiffCallback uses this as the old list, so replace it only after the diff is
     * calculated.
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
     * Checks the required children in layout order. missingId holds the one being checked, so the
     * exception names the first absent view. The three cards are only checked and are not kept in
     * the binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatisticViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_statistic, parent, false)
        // Id of the first required child that could not be found
        var missingId = R.id.cardView
        if (ViewFinder.findChildById(R.id.cardView, view) as CardView? != null) {
            missingId = R.id.cardView2
            if (ViewFinder.findChildById(R.id.cardView2, view) as CardView? != null) {
                missingId = R.id.cardView3
                if (ViewFinder.findChildById(R.id.cardView3, view) as CardView? != null) {
                    missingId = R.id.tvAway
                    val tvAway = ViewFinder.findChildById(R.id.tvAway, view) as MaterialTextView?
                    if (tvAway != null) {
                        missingId = R.id.tvHome
                        val tvHome = ViewFinder.findChildById(R.id.tvHome, view) as MaterialTextView?
                        if (tvHome != null) {
                            missingId = R.id.tvName
                            val tvName = ViewFinder.findChildById(R.id.tvName, view) as MaterialTextView?
                            if (tvName != null) {
                                // The root must be a ConstraintLayout, or this cast throws.
                                val binding = RowStatisticBinding(view as ConstraintLayout, tvAway, tvHome, tvName)
                                return StatisticViewHolder(binding)
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    inner class StatisticViewHolder(val binding: RowStatisticBinding) : RecyclerView.ViewHolder(binding.root)

}
