/*
 * Serializable league season with its standings; start and end both default to the construction
 * time when omitted.
 */
package com.milanor.app.domain.models.country

import java.io.Serializable
import java.util.Date

data class Season(
    val id: String = "",
    val seasonID: Long = -1L,
    val start: Date = Date(),
    val end: Date = Date(),
    val current: Boolean = false,
    val provideStandings: Boolean = false,
    val standings: List<Standing> = ArrayList()
) : Serializable
