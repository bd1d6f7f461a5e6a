package com.milanor.app.domain.models

import java.io.Serializable

/**
 * One date tab: the day as "yyyy-MM-dd" (or a tab label) and its fixtures grouped by league.
 */
data class DatePage(
    val date: String = "",
    val leagues: MutableList<LeaguePage> = mutableListOf()
) : Serializable
