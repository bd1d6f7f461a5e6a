package app.standings

import android.app.AlertDialog
import androidx.lifecycle.viewModelScope
import com.milanor.app.domain.models.country.Country
import com.milanor.app.presenter.ui.league.standings.StandingsActivity
import kotlinx.coroutines.launch

/**
 * Handles the countries picked for the league selection.
 *
 * @param dialog The league selection dialog.
 * @param activity The StandingsActivity instance.
 */
class LeagueSelectObserver(private val dialog: AlertDialog, private val activity: StandingsActivity) : (List<Country>) -> Unit {

    /**
     * Closes the dialog and selects the first league of the first country.
     *
     * @param leagueSelectArg List of countries. Include the leagues in each country.
     */
    override fun invoke(leagueSelectArg: List<Country>) {
        // The dialog closes even when nothing can be selected, leaving the previous league and
        // season ids as they were.
        dialog.dismiss()
        val model = activity.viewModel
        // Only the first league of the first country is ever picked; later countries and leagues
        // are ignored.
        if (leagueSelectArg.isNotEmpty() && leagueSelectArg[0].leagues.isNotEmpty()) {
            val league = leagueSelectArg[0].leagues[0]
            model.leagueId = league.leagueID
            model.seasonId = league.seasons[0].seasonID
            // The title joins country and league, e.g. "A" and "B" give "A - B".
            model.leagueTitle.value = leagueSelectArg[0].name + " - " + league.name
            // Loads the standings of the selected league and season.
            model.viewModelScope.launch { model.fetchStandings() }
        }
    }
}
