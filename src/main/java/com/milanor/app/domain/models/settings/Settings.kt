/*
 * Pairs update and redirect details with flags; defaults are false.
 */
package com.milanor.app.domain.models.settings

data class Settings(
    val shouldUpdate: Boolean = false,
    val update: Update = Update(),
    val shouldRedirect: Boolean = false,
    val redirect: Redirect = Redirect()
)
