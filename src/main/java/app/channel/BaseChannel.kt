package app.channel

import heap.Symbol
import tokens.RESUME_TOKEN

internal object BaseChannel {
    /**
     * An element buffered in the queue; it can always be taken, and closing leaves nothing to
     * resume.
     */
    class BufferedElement<E>(@JvmField val element: E) : Waiter() {
        override val value: Any? get() = element
        override fun tryResumeReceive(): Symbol? = RESUME_TOKEN
        override fun resumeWith(closed: Closed<*>) {}
        override fun cancelWaiter() {}
    }
}
