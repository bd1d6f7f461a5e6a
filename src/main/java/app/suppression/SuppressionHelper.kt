/*
 * Looks up Throwable.addSuppressed once by reflection and, when it is found, uses it to attach one
 * exception to another. If the lookup finds nothing, addSuppressedSafely does nothing.
 */
package app.suppression

import java.lang.reflect.Method
import random.AbstractRandom
import random.ThreadLocalRandomSource

open class SuppressionHelper {
    open fun addSuppressedSafely(cause: Throwable, exception: Throwable) {
        SuppressedMethodHolder.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun createStackTraceStrategy(): AbstractRandom = ThreadLocalRandomSource()

    object SuppressedMethodHolder {
        @JvmField
        val addSuppressedMethod: Method? = Throwable::class.java.methods.find { it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java }
        val getSuppressedMethod: Method? = Throwable::class.java.methods.find { it.name == "getSuppressed" }
    }
}
