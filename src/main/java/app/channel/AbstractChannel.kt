package app.channel

import coroutines.ChannelSupport
import heap.LockFreeLinkedListNode

/**
 * Base of the channels. queue holds waiting receivers, buffered elements and, once closed, the
 * Closed marker.
 */
abstract class AbstractChannel<E>(@JvmField val onUndeliveredElement: ((E) -> Unit)?) {
    @JvmField val queue = LockFreeLinkedListNode()
    open fun hasCapacityLimit(): Boolean = false
    open val isUnbounded: Boolean get() = false
    open val isFlushable: Boolean get() = false
    open val isSendSuspending: Boolean get() = false

    /**
     * Hands element to the receiver at the head of the queue and returns its closed marker, or
     * returns the Closed marker found there; OFFER_FAILED when no receiver waits.
     */
    open fun offerInternal(element: E): Any? {
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val receive = queue.nextNode() as? SendChannel<E> ?: return ChannelSupport.OFFER_FAILED
            // A receiver leaves the queue before it is resumed; one already removed is skipped.
            if (receive !is Closed<*> && !(receive as LockFreeLinkedListNode).tryResumeSendWithHandler()) continue
            if (receive.tryResumeSend(null) != null) {
                receive.enqueue(element)
                return receive.getClosedMarker()
            }
        }
    }

    /**
     * Resumes the cancelled waiters (one Waiter, or an ArrayList of them taken last first) with
     * closed.
     */
    open fun completeCancellation(resumes: Any?, closed: Closed<*>) {
        val waiters = if (resumes is ArrayList<*>) resumes.asReversed() else listOfNotNull(resumes)
        waiters.forEach { (it as Waiter).resumeWith(closed) }
    }

    interface ChannelIterator<E>
}
