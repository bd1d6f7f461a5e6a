/*
 * Shows fixtures for a chosen date inside LeagueActivity. onCreateView inflates the layout and
 * builds the binding by hand, throwing if a required child is absent. onViewCreated uses that
 * binding to attach the adapter and the date button listener. It then copies the activity's league
 * list into the activity-scoped FixturesDateViewModel and observes its label and pages. Each pages
 * emission recomputes every view's visibility from the list, the loading flag and the label, then
 * refills the adapter. DatePickedListener drives those emissions through the same view model.
 */
package o9

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.milanor.app.R
import com.milanor.app.domain.models.LeaguePage
import com.milanor.app.presenter.ui.ad.AdViewModel
import com.milanor.app.presenter.ui.league.LeagueActivity
import com.milanor.app.presenter.ui.league.LeagueViewModel
import com.milanor.app.presenter.ui.league.fixtures.date.FixturesDateViewModel
import app.league.fixtures.LeagueFixturesAdapter
import c9.FragmentFixturesDateBinding
import androidx.viewbinding.ViewBindings

class FixturesDateFragment : BaseFixturesDateFragment() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    private lateinit var binding: FragmentFixturesDateBinding
    private lateinit var fixturesLeagueAdapter: LeagueFixturesAdapter
    private val leagueViewModel: LeagueViewModel by activityViewModels()
    /**
     * Public and activity-scoped so that DatePickedListener can reach the same instance through
     * the fragment, and its state outlives a recreated view.
     */
    val fixturesDateViewModel: FixturesDateViewModel by activityViewModels()
    private val adViewModel: AdViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_fixtures_date, parent, false)
        // Tracks the id of the first required child view that is missing from the layout
        var missingId = R.id.btnDate
        val btnDate = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnDate)
        if (btnDate != null) {
            missingId = R.id.containerDate
            // containerDate must exist but is not kept in the binding.
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.containerDate) != null) {
                missingId = R.id.pbLoad
                val pbLoad = ViewBindings.findChildViewById<ProgressBar>(view, R.id.pbLoad)
                if (pbLoad != null) {
                    missingId = R.id.rvDatePage
                    val rvDatePage = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvDatePage)
                    if (rvDatePage != null) {
                        missingId = R.id.tvEmpty
                        val tvEmpty = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvEmpty)
                        if (tvEmpty != null) {
                            // The cast throws ClassCastException if the layout root is not a
                            // ConstraintLayout.
                            val root = view as ConstraintLayout
                            binding = FragmentFixturesDateBinding(root, btnDate, pbLoad, rvDatePage, tvEmpty)
                            return root
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedState: Bundle?) {
        fixturesLeagueAdapter = LeagueFixturesAdapter(
            activity as LeagueActivity,
            adViewModel,
        ) { intent -> startActivity(intent) }

        binding.run {
            rvDatePage.adapter = fixturesLeagueAdapter
            btnDate.setOnClickListener(DateClickListener(this@FixturesDateFragment))
        }

        // Clearing first keeps the list from gaining duplicates when the view is created again. A
        // null league list from the activity is copied as empty.
        fixturesDateViewModel.leagues.clear()
        fixturesDateViewModel.leagues.addAll(leagueViewModel.leagues.value.orEmpty())

        // LiveData hands the current value to a new observer, so a label or pages set earlier
        // render at once. Observers are bound to viewLifecycleOwner and stop when the view is
        // destroyed.
        fixturesDateViewModel.dateLabel.observe(viewLifecycleOwner, ::updateDateLabel)
        fixturesDateViewModel.pages.observe(viewLifecycleOwner, ::updateFixturesList)
    }

    private fun updateFixturesList(pages: List<LeaguePage>) {
        val list = pages
        val isNoData = list.isEmpty()
        val isLoading = fixturesDateViewModel.isLoading
        val dateLabel = fixturesDateViewModel.dateLabel.value.orEmpty()

        // An empty label means no date was picked yet, so the prompt wins even when the list is
        // empty. With a label and no data, the empty message includes the label. With data the
        // text is empty and tvEmpty stays hidden.
        val emptyText = when {
            dateLabel.isEmpty() -> getString(R.string.fixtures_date_select)
            isNoData -> requireContext().resources.getString(R.string.fixtures_empty_date, dateLabel)
            else -> ""
        }

        binding.run {
            tvEmpty.text = emptyText
            pbLoad.visibility = if (isLoading) View.VISIBLE else View.GONE
            btnDate.visibility = if (isLoading) View.GONE else View.VISIBLE
            // While loading, tvEmpty is hidden even if it has text, leaving only the progress bar.
            tvEmpty.visibility = if (emptyText.isNotEmpty() && !isLoading) View.VISIBLE else View.GONE
            // Recycler visibility depends only on the data, not on the loading flag.
            rvDatePage.visibility = if (isNoData) View.GONE else View.VISIBLE
        }

        // Copies of both lists are passed, so later changes to vm.leagues do not change what the
        // adapter holds.
        fixturesLeagueAdapter.updateItems(fixturesDateViewModel.leagues.toMutableList(), list.toMutableList())

        binding.rvDatePage.scrollToPosition(0)
    }

    private fun updateDateLabel(label: String) {
        // Before any date is picked the label is empty, so the button shows the default text.
        binding.btnDate.text = label.ifEmpty { getString(R.string.dialog_date_default) }
    }
}
