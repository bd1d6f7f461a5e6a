/*
 * Unbounded buffered channel: an offer first tries the base hand-off, and when that fails it
 * appends the element as a BufferedElement node at the queue tail, retrying if a sender node sits
 * there. On close, completeCancellation walks the removed nodes, passing buffered elements to the
 * undelivered callback and resuming other waiters with the close, then throws any collected
 * callback failure.
 */
package app.channel

import coroutines.ChannelSupport
import errors.UndeliveredElementException
import errors.callUndeliveredElementCatchingException

internal class UnlimitedChannel<E>(
    onUndeliveredElement: ((E) -> Unit)?
) : AbstractChannel<E>(onUndeliveredElement) {

    override val isUnbounded: Boolean get() = false
    override val isFlushable: Boolean get() = true
    override val isSendSuspending: Boolean get() = true
    override fun hasCapacityLimit(): Boolean = false

    /**
     * Loops until the element is handed off, buffered or refused because of a close; each pass
     * starts with a fresh base offer.
     */
    override fun offerInternal(element: E): Any? {
        var e = element
        while (true) {
            val result: Any? = super.offerInternal(e)
            when {
                result === ChannelSupport.OFFER_SUCCESS -> return ChannelSupport.OFFER_SUCCESS
                // OFFER_FAILED means no waiting receiver took the element, so control falls
                // through to buffering it.
                result === ChannelSupport.OFFER_FAILED -> {}
                result is Closed<*> -> return result
                else -> error("Invalid offerInternal result $result")
            }

            var receive: SendChannel<*>?
            val node = BaseChannel.BufferedElement(e)
            // Append the element to the queue unless its last node is a SendChannel
            while (true) {
                // addNext succeeds only while oldTail is still the last node before queue, so a
                // concurrent append makes it fail and the inner loop re-reads the tail.
                val oldTail = queue.prevNode()
                if (oldTail is SendChannel<*>) {
                    receive = oldTail
                    break
                }
                if (oldTail.addNext(node, queue)) {
                    receive = null
                    break
                }
            }

            // Null means the node was appended; a Closed tail ends the offer with that close, and
            // any other SendChannel tail restarts the outer loop.
            if (receive == null) return ChannelSupport.OFFER_SUCCESS
            if (receive is Closed<*>) return receive
        }
    }

    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    override fun completeCancellation(resumes: Any?, closed: Closed<*>) {
        // Collects callback failures; when several fail, each later call receives the previous
        // exception to combine with.
        var undeliveredElementException: UndeliveredElementException? = null

        when {
            // resumes is null when nothing was removed, a single Waiter for one node, or an
            // ArrayList for several.
            resumes == null -> {}
            resumes !is ArrayList<*> -> {
                (resumes as Waiter).let { resume ->
                    when (resume) {
                        is BaseChannel.BufferedElement<*> -> undeliveredElementException = onUndeliveredElement?.let { callUndeliveredElementCatchingException(it, resume.element as E, null) }
                        else -> resume.resumeWith(closed as Closed<Nothing>)
                    }
                }
            }
            else -> {
                resumes as ArrayList<Waiter>
                // Walks the list from its end to its start, e.g. three entries at indices 0, 1, 2
                // are handled as 2, 1, 0.
                for (i in resumes.indices.reversed()) {
                    val resume = resumes[i]
                    when (resume) {
                        is BaseChannel.BufferedElement<*> -> undeliveredElementException = onUndeliveredElement?.let { callUndeliveredElementCatchingException(it, resume.element as E, undeliveredElementException) }
                        else -> resume.resumeWith(closed as Closed<Nothing>)
                    }
                }
            }
        }
        // Thrown only after every waiter has been handled, so one failing callback does not skip
        // the rest.
        undeliveredElementException?.let { throw it }
    }

}
