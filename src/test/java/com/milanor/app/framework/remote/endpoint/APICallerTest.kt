/*
 * Checks that APICaller.execute turns each kind of failure into a Response.Error that carries a
 * user-facing message.
 */
package com.milanor.app.framework.remote.endpoint

import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import com.milanor.app.R
import com.milanor.app.appComponent
import com.milanor.app.domain.models.Response
import com.milanor.app.presenter.ui.Taraftarium24Application
import com.squareup.moshi.JsonDataException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.InterruptedIOException

@RunWith(RobolectricTestRunner::class)
class APICallerTest {
    private val context = ApplicationProvider.getApplicationContext<Taraftarium24Application>()

    /**
     * Runs the call through execute and casts the result to Error, so an unexpected Success fails
     * with a ClassCastException.
     */
    private fun <T> error(call: suspend () -> API<T>) = (runBlocking { APICaller.execute(context, call) } as Response.Error).error

    @Test
    fun everyFailureBecomesAnErrorWithItsMessage() {
        val server = ApiServer.start()
        val endpoint = appComponent().apiEndpointProvider.get()
        // A message carried in the API body comes back unchanged, whether it comes from the server
        // or from an API built locally with a null payload.
        assertEquals("Fixture 9 not found", error { endpoint.fixture(9) })
        assertEquals("No result", error { API<String?>(1, "No result", null) })
        // An invalid date draws a 400, which is shown through the HTTP string with the status code
        // filled in.
        assertEquals(context.getString(R.string.network_error_http, 400),
            error { endpoint.fixturesByDate("2024-13-01", "UTC", listOf()) })
        server.stop()
        // With the server stopped the connection fails, and that maps to the no-internet message.
        assertEquals(context.getString(R.string.network_error_internet), error { endpoint.countries() })
        // OkHttp's call timeout, which fires first when all timeouts are equal, as AppComponent sets them.
        assertEquals(context.getString(R.string.network_error_timed_out),
            error<Unit> { throw InterruptedIOException("timeout") })
        // Exceptions not matched above, here a parse failure, fall to the unknown message.
        assertEquals(context.getString(R.string.network_error_unknown),
            error<Unit> { throw JsonDataException("Expected BEGIN_OBJECT") })
    }
}
