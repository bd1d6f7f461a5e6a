/*
 * Runs a suspending API call on the IO dispatcher and turns its envelope, or any error it throws,
 * into a Response. A status of 1 with a non-null result becomes Success, and every other envelope
 * becomes Error with the server's message. Exceptions are mapped to localized messages from the
 * app's string resources.
 */
package com.milanor.app.framework.remote.endpoint

import android.content.Context
import com.milanor.app.R
import com.milanor.app.domain.models.Response
import java.io.IOException
import java.io.InterruptedIOException
import java.net.UnknownHostException
import retrofit2.HttpException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object APICaller {

    suspend fun <T> execute(
        context: Context,
        apiCall: suspend () -> API<T>
    ): Response<T> {
        return withContext(Dispatchers.IO) {
            try {
                val response = apiCall()
                // Both checks are needed: status 2 with a payload, or status 1 with a null result,
                // each become an Error carrying the server message.
                if (response.status == 1 && response.result != null) {
                    Response.Success(response.result)
                } else {
                    Response.Error(message = response.message)
                }
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                // Throwables don't escape execute; each becomes an Error, so an HttpException with
                // code 404 yields network_error_http formatted with 404.
                handleNetworkErrors(context = context, throwable = throwable)
            }
        }
    }

    private fun handleNetworkErrors(context: Context, throwable: Throwable): Response.Error {
        // InterruptedIOException (OkHttp's call timeout, and SocketTimeoutException for read and
        // connect timeouts) must stay above IOException, its superclass, or timeouts would get
        // the internet message.
        return when (throwable) {
            is InterruptedIOException -> Response.Error(context.getString(R.string.network_error_timed_out))
            is UnknownHostException,
            is IOException -> Response.Error(context.getString(R.string.network_error_internet))
            is HttpException -> Response.Error(context.getString(R.string.network_error_http, throwable.code()))
            else -> Response.Error(context.getString(R.string.network_error_unknown))
        }
    }

}
