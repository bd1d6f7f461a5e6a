/*
 * Waiter holding the element offered by a suspended sender together with that sender's
 * continuation; a receiver resumes the continuation to take the element, and closing resumes it
 * with an exception instead.
 */
package app.channel

import core.CancellableContinuation
import core.CancellableContinuationImpl
import core.DebugUtils
import heap.Symbol
import kotlin.coroutines.resumeWithException
import tokens.RESUME_TOKEN

internal open class Sender<E>(
    @JvmField val element: E,
    continuation: CancellableContinuationImpl<Unit>
) : Waiter() {
    @JvmField val continuation: CancellableContinuation<Unit> = continuation

    /**
     * Resumes the suspended send with Unit; a non-null token from tryResume means this call won
     * the resume and is reported as RESUME_TOKEN, otherwise null is returned.
     */
    final override fun tryResumeReceive(): Symbol? = continuation.tryResume(Unit, null)?.let {
        RESUME_TOKEN
    }
    final override fun cancelWaiter() {
        continuation.completeResume()
    }
    final override val value: E get() = element
    final override fun resumeWith(closed: Closed<*>) {
        // Falls back to a new ChannelClosedException when the channel was closed without a cause.
        continuation.resumeWithException(closed.closeCause ?: ChannelClosedException())
    }

    final override fun toString(): String = "${this::class.java.simpleName}@${DebugUtils.getHexAddress(this)}($element)"
}
