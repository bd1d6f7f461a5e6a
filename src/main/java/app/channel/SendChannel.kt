/*
 * Minimal send-side contract: enqueue a value, try to resume a send, expose a closed marker.
 */
package app.channel

import heap.Symbol

interface SendChannel<in E> {
    fun enqueue(value: E)
    fun tryResumeSend(handler: Any?): Symbol?
    fun getClosedMarker(): Any?
}
