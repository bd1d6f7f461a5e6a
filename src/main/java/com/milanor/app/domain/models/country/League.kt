/*
 * Serializable league with its seasons; the mutable selected flag is what Country.updateState
 * counts.
 */
package com.milanor.app.domain.models.country

import java.io.Serializable

data class League(
    val id: String = "",
    val leagueID: Long = -1L,
    val name: String = "",
    val logo: String = "",
    val isDefault: Boolean = false,
    var selected: Boolean = false,
    val seasons: List<Season> = ArrayList(),
): Serializable
