package app.channel

import heap.LockFreeLinkedListNode
import tokens.RESUME_TOKEN

/**
 * Queue node that marks the channel closed; closeCause is null after a normal close.
 */
class Closed<E>(@JvmField val closeCause: Throwable?) : LockFreeLinkedListNode(), SendChannel<E> {
    override fun enqueue(value: E) {}
    override fun tryResumeSend(handler: Any?) = RESUME_TOKEN
    override fun getClosedMarker(): Any? = this
}
