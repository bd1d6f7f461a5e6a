package com.milanor.app.framework.remote.endpoint

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.milanor.app.R
import com.milanor.app.domain.models.Response
import com.squareup.moshi.JsonDataException
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import java.io.InterruptedIOException
import java.net.ConnectException

@RunWith(RobolectricTestRunner::class)
class APICallerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun outcome(call: suspend () -> API<String?>) = runBlocking { APICaller.execute(context, call) }

    private fun error(call: suspend () -> API<String?>) = (outcome(call) as Response.Error).error

    @Test
    fun everyOutcomeBecomesAResponseWithItsMessage() {
        assertEquals(Response.Success("ok"), outcome { API(1, "", "ok") })
        assertEquals("Unknown version", error { API(0, "Unknown version", "ignored") })
        assertEquals("No result", error { API(1, "No result", null) })
        assertEquals(context.getString(R.string.network_error_http, 503),
            error { throw HttpException(retrofit2.Response.error<String>(503, "".toResponseBody())) })
        assertEquals(context.getString(R.string.network_error_internet),
            error { throw ConnectException("Connection refused") })
        // OkHttp's call timeout, which fires first when all timeouts are equal, as AppComponent sets them.
        assertEquals(context.getString(R.string.network_error_timed_out),
            error { throw InterruptedIOException("timeout") })
        assertEquals(context.getString(R.string.network_error_unknown),
            error { throw JsonDataException("Expected BEGIN_OBJECT") })
    }
}
