// Stands in for firebase-encoders' EncodingException, FieldDescriptor, ObjectEncoder(Context) and ValueEncoder(Context), under the names app/json uses.
package d8

import java.io.IOException

class b_2 @JvmOverloads constructor(message: String, cause: Throwable? = null) : RuntimeException(message, cause)

/**
 * Keeps only the field name, unlike firebase-encoders' FieldDescriptor, which also carries
 * annotation properties.
 */
class c_2(@JvmField val a: String)

interface d_2<T> {
    @Throws(IOException::class) fun a(value: T, context: Any?)
}

interface e_2 {
    @Throws(IOException::class) fun a(field: c_2, value: Boolean): e_2
    @Throws(IOException::class) fun b(field: c_2, value: Long): e_2
    @Throws(IOException::class) fun c(field: c_2, value: Any?): e_2
    @Throws(IOException::class) fun f(field: c_2, value: Int): e_2
}

interface f_2<T> {
    @Throws(IOException::class) fun a(value: T, context: Any?)
}

interface g_2 {
    @Throws(IOException::class) fun d(value: String): g_2
    @Throws(IOException::class) fun e(value: Boolean): g_2
}
