package com.milanor.app.domain.models

import com.milanor.app.domain.models.fixture.Fixture
import java.io.Serializable

/**
 * The fixtures of one league on a date page; leagueID is the League's String id.
 */
data class LeaguePage(
    val leagueID: String = "",
    val fixtures: MutableList<Fixture> = mutableListOf()
) : Serializable
