/*
 * Generic response envelope holding a numeric status, a message and the typed payload.
 */
package com.milanor.app.framework.remote.endpoint

data class API<T>(
    val status: Int,
    val message: String,
    val result: T
)
