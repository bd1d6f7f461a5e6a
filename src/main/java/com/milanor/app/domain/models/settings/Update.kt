/*
 * Holds update title, body, button text and URL, all defaulting empty.
 */
package com.milanor.app.domain.models.settings

data class Update(
    val updateMessageBody: String = "",
    val updateMessageButton: String = "",
    val updateMessageTitle: String = "",
    val updateUrl: String = ""
)
