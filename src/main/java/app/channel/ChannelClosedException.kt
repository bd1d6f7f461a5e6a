/*
 * An IllegalStateException that always carries the fixed message "Channel was closed".
 */
package app.channel

class ChannelClosedException : IllegalStateException("Channel was closed")
