package listeners

import android.view.View
import androidx.lifecycle.viewModelScope
import com.milanor.app.presenter.ui.league.standings.StandingsActivity
import kotlinx.coroutines.launch

/**
 * Clicks on the standings screen: action 0 opens the league dialog, 1 fetches the standings again.
 */
class ActivityClickListener(private val activity: StandingsActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> activity.showLeagueDialog()
            1 -> activity.viewModel.let { it.viewModelScope.launch { it.fetchStandings() } }
        }
    }
}
