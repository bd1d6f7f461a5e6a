/*
 * Orders leagues by name without regard to case, lowercasing with Locale.ROOT so the order does
 * not depend on the device locale.
 */
package app.data.country

import com.milanor.app.domain.models.country.League
import java.util.Locale

class LeagueNameComparator : Comparator<League> {
    override fun compare(o1: League, o2: League): Int {
        return compareValues(
            o1.name.lowercase(Locale.ROOT),
            o2.name.lowercase(Locale.ROOT)
        )
    }
}
