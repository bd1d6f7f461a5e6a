/*
 * Declares the receive side: an iterator, cancelling iteration with a cause, and a suspending
 * hasNext that returns a ReceiveResult.
 */
package app.channel

import java.util.concurrent.CancellationException

interface ReceiveChannel<E> {
    operator fun iterator(): AbstractChannel.ChannelIterator<E>

    fun cancelIteration(cause: CancellationException)

    suspend fun hasNext(): ReceiveResult<E>
}
