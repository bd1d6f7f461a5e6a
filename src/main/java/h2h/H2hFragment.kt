/*
 * Shows head-to-head fixtures in a list. onCreateView inflates the layout, then onViewCreated
 * builds the adapter and observes the activity-scoped FixtureViewModel, passing each h2hFixtures
 * update to the adapter together with the view model's current leagues.
 */
package h2h

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.milanor.app.R
import com.milanor.app.presenter.ui.ad.AdViewModel
import com.milanor.app.presenter.ui.league.fixtures.fixture.FixtureActivity
import com.milanor.app.presenter.ui.league.fixtures.fixture.FixtureViewModel
import databinding.FragmentH2hBinding
import app.league.fixtures.LeagueFixturesAdapter

class H2hFragment : Fragment() {
    companion object {
        const val DEFAULT_FLAGS = 0
    }
    private lateinit var binding: FragmentH2hBinding
    private lateinit var fixturesLeagueAdapter: LeagueFixturesAdapter

    /**
     * Scoped to this fragment, while fixtureViewModel is shared through the host activity.
     */
    private val adViewModel by viewModels<AdViewModel>()
    private val fixtureViewModel by activityViewModels<FixtureViewModel>()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentH2hBinding.bind(
            inflater.inflate(
                R.layout.fragment_h2h,
                container,
                false
            )
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Requires the host to be a FixtureActivity; the lambda lets the adapter launch activities
        // from this fragment.
        fixturesLeagueAdapter = LeagueFixturesAdapter(
            activity as FixtureActivity,
            adViewModel,
            { startActivity(it) }
        )
        binding.recyclerView.adapter = fixturesLeagueAdapter
        // Tied to viewLifecycleOwner so updates stop with the view; leagues are reread on each
        // update rather than captured once.
        fixtureViewModel.h2hFixtures.observe(viewLifecycleOwner) {
            fixturesLeagueAdapter.updateItems(
                fixtureViewModel.leagues.toMutableList(),
                it.toMutableList()
            )
        }
    }

}
