/*
 * Declares a source that delivers its values to a given collector.
 */
package flow

interface Flow<out T> {
    suspend fun collect(collector: FlowCollector<T>)
}
