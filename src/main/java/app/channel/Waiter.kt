package app.channel

import heap.LockFreeLinkedListNode
import heap.Symbol

internal abstract class Waiter() : LockFreeLinkedListNode() {
    abstract val value: Any?
    abstract fun tryResumeReceive(): Symbol?

    abstract fun resumeWith(closed: Closed<*>)
    /**
     * No-op by default. UndeliveredSender overrides it to hand the element to its handler.
     */
    open fun onCancellation() {}
    abstract fun cancelWaiter()
}
