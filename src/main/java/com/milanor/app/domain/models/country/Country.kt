/*
 * Holds a country and its leagues, and derives a three-state selection value from the leagues.
 */
package com.milanor.app.domain.models.country

data class Country(
    val id: String = "",
    val name: String = "",
    val flag: String = "",
    var selected: Int = 0,
    val leagues: List<League> = emptyList()
) {
    fun updateState() {
        leagues.filter { it.selected }.let {
            // Sets 0 when no league is selected, 1 when all are, and -1 when only some are; an
            // empty list gives 0.
            selected = when(it.size) {
                0 -> 0
                leagues.size -> 1
                else -> -1
            }
        }
    }
}
