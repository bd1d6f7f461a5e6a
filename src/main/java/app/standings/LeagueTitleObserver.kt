package app.standings

import com.milanor.app.R
import com.milanor.app.presenter.ui.league.standings.StandingsActivity

/**
 * Shows the selected league's title.
 *
 * @param activity The StandingsActivity instance.
 */
class LeagueTitleObserver(private val activity: StandingsActivity) : (String) -> Unit {

    /**
     * Updates the league title in the UI when the state changes.
     *
     * @param leagueTitleArg The league title.
     */
    override fun invoke(leagueTitleArg: String) {
        // An empty title falls back to the default league label from resources, so the header
        // never shows blank text.
        val leagueTitle = leagueTitleArg.ifEmpty { activity.getString(R.string.dialog_league_default) }
        activity.binding.tvLeague.text = leagueTitle
    }
}
