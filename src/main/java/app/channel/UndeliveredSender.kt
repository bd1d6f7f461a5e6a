/*
 * Sender that also carries a callback for its element when it is not delivered; on cancellation
 * the callback runs, and any exception it throws goes to the coroutine's exception handler instead
 * of propagating.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package app.channel

import core.CancellableContinuationImpl
import errors.callUndeliveredElementCatchingException
import kotlinx.coroutines.handleCoroutineException

internal class UndeliveredSender<E>(
    element: E,
    continuation: CancellableContinuationImpl<Unit>,
    @JvmField val onUndeliveredHandler: (E) -> Unit
) : Sender<E>(element, continuation) {
    override fun onCancellation() {
        val context = continuation.context
        // Null means there is no earlier exception to attach this one to.
        val exception = callUndeliveredElementCatchingException(onUndeliveredHandler, element, null)
        if (exception != null) {
            handleCoroutineException(context, exception)
        }
    }

    override fun tryResumeSendWithHandler(): Boolean {
        // The undelivered callback runs only after the inherited resume succeeds.
        if (!super.tryResumeSendWithHandler()) return false
        onCancellation()
        return true
    }
}
