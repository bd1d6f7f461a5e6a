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

    // No channel is created in the app: these only give the channels their shape.
    open fun offerInternal(element: E): Any? = ChannelSupport.OFFER_FAILED
    open fun completeCancellation(resumes: Any?, closed: Closed<*>) {}

    interface ChannelIterator<E>
}
