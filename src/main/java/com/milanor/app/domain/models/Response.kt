package com.milanor.app.domain.models

/**
 * The outcome of a remote call: Success carries the value, Error a message ready to show.
 */
sealed class Response<out T> {
    data class Success<out T>(val value: T) : Response<T>()

    data class Error(val message: String) : Response<Nothing>() {
        val error: String get() = message
    }
}
