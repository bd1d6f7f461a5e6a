/*
 * Supplies an OkHttp interceptor function that copies each request with an Authorization header.
 * Credentials.basic builds the header from two private constants, and header() replaces any
 * Authorization value already on the request.
 */
package network

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Response

class NetworkModule {
    companion object {
        private const val USER = "android"
        private const val PASSWORD = "football"

        /**
         * Signs every request with the API's basic-auth credentials.
         */
        @JvmStatic
        fun addBasicAuth(chain: Interceptor.Chain): Response = chain.proceed(
            chain.request().newBuilder()
                .header("Authorization", Credentials.basic(USER, PASSWORD))
                .build()
        )
    }
}
