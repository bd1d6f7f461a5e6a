/*
 * Shows a fixture's line-ups in four lists: the starting players and the substitutes for the home
 * team and for the away team. onCreateView inflates the layout, checks each required child and
 * builds the binding. onViewCreated then gives each list its own LineUpAdapter. It also watches
 * the fixture held by the activity-scoped FixtureViewModel. Whenever a non-null fixture arrives,
 * it passes each side's playing and substitutes lists to the matching adapter.
 */
package app.lineup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.milanor.app.R
import com.milanor.app.presenter.ui.league.fixtures.fixture.FixtureViewModel
import lineupbinding.FragmentLineUpBinding
import androidx.viewbinding.ViewBindings

class LineUpFragment : Fragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Set only in onCreateView. Because it is lateinit, reading it before then throws.
     */
    lateinit var binding: FragmentLineUpBinding

    lateinit var homeMainLineUpAdapter: LineUpAdapter
    lateinit var homeSubstituteLineUpAdapter: LineUpAdapter
    lateinit var awayMainLineUpAdapter: LineUpAdapter
    lateinit var awaySubstituteLineUpAdapter: LineUpAdapter

    /**
     * Scoped to the activity, so this fragment sees the same FixtureViewModel, and the same
     * fixture, as any other fragment of that activity that uses activityViewModels.
     */
    private val viewModel by activityViewModels<FixtureViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_line_up, container, false)

        // Required children are checked in order; missingId holds the one being checked
        var missingId = R.id.layoutMain
        if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layoutMain) != null) {
            missingId = R.id.layoutMainTitle
            if (ViewBindings.findChildViewById<CardView>(view, R.id.layoutMainTitle) != null) {
                missingId = R.id.layoutSubstitute
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layoutSubstitute) != null) {
                    missingId = R.id.layoutSubstituteTitle
                    if (ViewBindings.findChildViewById<CardView>(view, R.id.layoutSubstituteTitle) != null) {
                        missingId = R.id.rvLineUpsAwayMain
                        val rvLineUpsAwayMain =
                            ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvLineUpsAwayMain)
                        if (rvLineUpsAwayMain != null) {
                            missingId = R.id.rvLineUpsAwaySubstitute
                            val rvLineUpsAwaySubstitute =
                                ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvLineUpsAwaySubstitute)
                            if (rvLineUpsAwaySubstitute != null) {
                                missingId = R.id.rvLineUpsHomeMain
                                val rvLineUpsHomeMain =
                                    ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvLineUpsHomeMain)
                                if (rvLineUpsHomeMain != null) {
                                    missingId = R.id.rvLineUpsHomeSubstitute
                                    val rvLineUpsHomeSubstitute =
                                        ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvLineUpsHomeSubstitute)
                                    if (rvLineUpsHomeSubstitute != null) {
                                        // The title and section layouts checked above are not
                                        // kept. Only the root and the four lists are passed on,
                                        // and the root must be a NestedScrollView or the cast
                                        // throws.
                                        binding = FragmentLineUpBinding(
                                            view as NestedScrollView,
                                            rvLineUpsAwayMain,
                                            rvLineUpsAwaySubstitute,
                                            rvLineUpsHomeMain,
                                            rvLineUpsHomeSubstitute
                                        )

                                        return binding.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any check fails. Because missingId was moved forward just before each
        // lookup, the message names the first absent child. For example, it names
        // rvLineUpsHomeMain if all six children before it were found.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // New adapters are made each time the view is created, so a recreated view never shares
        // adapters with a destroyed one. The four fields always point at the latest set.
        homeMainLineUpAdapter = LineUpAdapter()
        binding.rvLineUpsHomeMain.adapter = homeMainLineUpAdapter

        homeSubstituteLineUpAdapter = LineUpAdapter()
        binding.rvLineUpsHomeSubstitute.adapter = homeSubstituteLineUpAdapter

        awayMainLineUpAdapter = LineUpAdapter()
        binding.rvLineUpsAwayMain.adapter = awayMainLineUpAdapter

        awaySubstituteLineUpAdapter = LineUpAdapter()
        binding.rvLineUpsAwaySubstitute.adapter = awaySubstituteLineUpAdapter

        // Observing with viewLifecycleOwner ties the subscription to the view, so updates stop
        // once the view is destroyed, and a new view starts its own subscription. A null fixture
        // is skipped, and the lists keep what they were already showing.
        viewModel.fixture.observe(viewLifecycleOwner) {
            it?.let { fixture ->
                val homeTeamLineUp = fixture.teamHome.lineUp
                val awayTeamLineUp = fixture.teamAway.lineUp

                homeMainLineUpAdapter.updatePlayers(homeTeamLineUp.playing)
                homeSubstituteLineUpAdapter.updatePlayers(homeTeamLineUp.substitutes)

                awayMainLineUpAdapter.updatePlayers(awayTeamLineUp.playing)
                awaySubstituteLineUpAdapter.updatePlayers(awayTeamLineUp.substitutes)
            }
        }
    }
}
