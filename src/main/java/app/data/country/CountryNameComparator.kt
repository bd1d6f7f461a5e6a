/*
 * Orders countries by name without regard to case, lowercasing with Locale.ROOT so the result does
 * not depend on the device locale; for example "brazil" sorts before "Chile".
 */
package app.data.country

import com.milanor.app.domain.models.country.Country
import java.util.Locale

class CountryNameComparator : Comparator<Country> {
    override fun compare(o1: Country, o2: Country): Int {
        return compareValues(
            o1.name.lowercase(Locale.ROOT),
            o2.name.lowercase(Locale.ROOT)
        )
    }
}
