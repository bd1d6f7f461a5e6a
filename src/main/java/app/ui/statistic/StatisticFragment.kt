/*
 * Shows the statistics of the fixture held in the activity-scoped FixtureViewModel. The inflated
 * root is itself the RecyclerView. Once the view exists, the adapter is attached. Each non-null
 * fixture update is filtered, diffed against the adapter's list, copied in and dispatched.
 */
package app.ui.statistic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import bindings.FragmentStatisticBinding
import com.milanor.app.R
import com.milanor.app.domain.models.fixture.Statistic
import com.milanor.app.presenter.ui.league.fixtures.fixture.FixtureViewModel

class StatisticFragment : Fragment() {
    lateinit var binding: FragmentStatisticBinding
    lateinit var statisticAdapter: StatisticAdapter
    private val viewModel: FixtureViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_statistic, container, false)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        val recyclerView = view as RecyclerView
        // The same RecyclerView is passed as the binding root and as its recyclerView field.
        binding = FragmentStatisticBinding(recyclerView, 9, recyclerView)
        return recyclerView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        statisticAdapter = StatisticAdapter()
        (binding.recyclerView as RecyclerView).adapter = statisticAdapter
        // Observing with viewLifecycleOwner ties updates to the view's lifetime, not the
        // fragment's.
        viewModel.fixture.observe(viewLifecycleOwner) {
            it?.let { fixture ->
                val list = mutableListOf<Statistic>()
                // A statistic is kept only when both home and away are non-empty. One with home
                // "3" and away "" is dropped.
                fixture.statistics.forEach { s ->
                    if (s.home.isNotEmpty() && s.away.isNotEmpty()) {
                        list.add(s)
                    }
                }
                // The diff reads the old rows before they are cleared. Updates are dispatched only
                // after the new rows are in place, so the adapter's counts match the diff.
                DiffUtil.calculateDiff(StatisticDiffCallback(statisticAdapter, list)).apply {
                    statisticAdapter.statistics.clear()
                    statisticAdapter.statistics.addAll(list)
                    dispatchUpdatesTo(statisticAdapter)
                }
            }
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
