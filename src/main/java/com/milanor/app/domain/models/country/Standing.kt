/*
 * Holds one team's row in a standings table, with separate home, away and total results.
 */
package com.milanor.app.domain.models.country

import java.io.Serializable

/**
 * Every property has a default, so an instance can be built with no arguments.
 */
data class Standing(
    val rank: Int = 0,
    val teamName: String = "",
    val teamLogo: String = "",
    val points: Int = 0,
    val home: Score = Score(),
    val away: Score = Score(),
    val total: Score = Score()
) : Serializable
