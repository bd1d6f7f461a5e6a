/*
 * Fragment listing a fixture's events: it reads the home and away team IDs from its arguments,
 * builds the adapter with them, and observes the activity-scoped fixture view model so each
 * fixture update refreshes the list.
 */
package events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.milanor.app.R
import com.milanor.app.presenter.ui.league.fixtures.fixture.FixtureViewModel
import databinding.FragmentEventBinding

class FixtureEventsFragment : Fragment() {
    private lateinit var binding: FragmentEventBinding

    /**
     * Scoped to the activity, so fragments of the same activity share one fixture instance.
     */
    private val viewModel by activityViewModels<FixtureViewModel>()

    /**
     * Public so the observer can reach it; it must be assigned before the observer runs, which
     * onViewCreated ensures by setting it before observing.
     */
    lateinit var eventAdapter: EventAdapter

    companion object {
        private const val DEFAULT_FLAG = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_event, container, false)
        return FragmentEventBinding.bind(view).apply {
            binding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The fallback applies only when arguments are null; a missing key already yields 0 from
        // Bundle.getLong.
        val homeID = arguments?.getLong("argsHomeID") ?: DEFAULT_FLAG.toLong()
        val awayID = arguments?.getLong("argsAwayID") ?: DEFAULT_FLAG.toLong()

        eventAdapter = EventAdapter(homeID, awayID)
        binding.recyclerView.adapter = eventAdapter
        // Tied to the view lifecycle so updates stop once the view is destroyed.
        viewModel.fixture.observe(viewLifecycleOwner, FixtureEventsObserver(this))
    }
}
