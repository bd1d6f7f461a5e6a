package leagues

import com.milanor.app.domain.models.country.League
import com.milanor.app.presenter.ui.league.LeagueActivity

class FixturesUpdateHandler(private val activity: LeagueActivity) : (List<League>?) -> Unit {
    override fun invoke(list: List<League>?) {
        // A null or empty list leaves the current fixtures as they are.
        if (list?.isNotEmpty() == true) {
            val model = activity.fixturesViewModel()
            model.fixtures.clear()
            model.fixtures.addAll(list)
            (activity.fixturesViewModel()).update()
        }
    }
}
