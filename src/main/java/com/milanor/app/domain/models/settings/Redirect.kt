/*
 * Holds IPTV and TV redirect messages and URLs, all defaulting empty.
 */
package com.milanor.app.domain.models.settings

data class Redirect(
    val iptvRedirectMessage: String = "",
    val iptvRedirectURL: String = "",
    val tvRedirectMessage: String = "",
    val tvRedirectURL: String = ""
)
