/*
 * Both a flow and a collector of its values, with close.
 */
package flow

interface MutableFlow<T> : Flow<T>, FlowCollector<T> {
    fun close()
}
