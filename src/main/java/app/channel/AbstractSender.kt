/*
 * Base for senders that live in a lock-free linked list while acting as a SendChannel; the closed
 * marker is fixed to the offer-success token.
 */
package app.channel

import coroutines.ChannelSupport
import heap.LockFreeLinkedListNode

internal abstract class AbstractSender<E> : LockFreeLinkedListNode(), SendChannel<E> {
    final override fun getClosedMarker(): Any? = ChannelSupport.OFFER_SUCCESS
    abstract fun completeResumeClosed(closed: Closed<*>)
    open fun undeliveredHandler(element: E): ((Throwable) -> Unit)? = null


}
