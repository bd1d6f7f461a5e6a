/*
 * Replaces the fixtures view model's list with a received non-empty list and calls update; a null
 * or empty list leaves the current fixtures as they are.
 */
package leagues

import com.milanor.app.presenter.ui.league.LeagueActivity

class FixturesUpdateHandler(private val activity: LeagueActivity) : (List<Any?>?) -> Unit {
    override fun invoke(list: List<Any?>?) {
        if (list?.isNotEmpty() == true) {
            val model = activity.fixturesViewModel()
            model.fixtures.clear()
            model.fixtures.addAll(list)
            (activity.fixturesViewModel()).update()
        }
    }
}
