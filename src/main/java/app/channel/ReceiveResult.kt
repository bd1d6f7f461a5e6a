/*
 * Lets the channel code refer to kotlinx's ChannelResult as ReceiveResult.
 */
package app.channel

typealias ReceiveResult<E> = kotlinx.coroutines.channels.ChannelResult<E>
