/*
 * Channel on AbstractChannel that only overrides capacity and behaviour flags, passing the
 * optional undelivered-element callback straight to the base.
 */
package app.channel

internal class RendezvousChannel<E>(
    onUndeliveredElement: ((E) -> Unit)?
) : AbstractChannel<E>( onUndeliveredElement) {


    override fun hasCapacityLimit(): Boolean = true
    override val isUnbounded: Boolean get() = true
    override val isFlushable: Boolean get() = true
    override val isSendSuspending: Boolean get() = true

}
