/*
 * Pairs a country and a league by string ID and name.
 */
package com.milanor.app.domain.models.country

data class PersonalizedLeague(
    val countryID: String = "",
    val countryName: String = "",
    val leagueID: String = "",
    val leagueName: String = "",
)
