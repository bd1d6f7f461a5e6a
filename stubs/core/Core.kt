// Stands in for kotlinx.coroutines' CancellableContinuation, its internal Impl and hexAddress, under the names app/channel uses.
package core

import kotlin.coroutines.Continuation

interface CancellableContinuation<in T> : Continuation<T> {
    fun tryResume(value: T, idempotent: Any?): Any?
    fun completeResume()
}

abstract class CancellableContinuationImpl<in T> : CancellableContinuation<T>

object DebugUtils {
    @JvmStatic fun getHexAddress(o: Any): String = Integer.toHexString(System.identityHashCode(o))
}
