package helper

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Network interceptor: hands each network request on and returns the server's response as it is.
 */
class ResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
