/*
 * Orders league pages by the name, ignoring case, of the league in the given list whose id matches
 * the page's leagueID.
 */
package app.data.sorting

import com.milanor.app.domain.models.LeaguePage
import com.milanor.app.domain.models.country.League
import java.util.Locale

class LeagueOrderComparator(
    private val leagues: List<League>
) : Comparator<LeaguePage> {
    override fun compare(o1: LeaguePage, o2: LeaguePage): Int {
        val leagueName1 = leagues.firstOrNull { it.id == o1.leagueID }?.name?.lowercase(Locale.ROOT)
        val leagueName2 = leagues.firstOrNull { it.id == o2.leagueID }?.name?.lowercase(Locale.ROOT)

        // A page whose leagueID matches no league gets a null name, and compareValues places null
        // before any name.
        return compareValues(leagueName1, leagueName2)
    }
}
