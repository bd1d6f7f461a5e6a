/*
 * Collector that throws NullPointerException on any emitted value.
 */
package flow

class NothingCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw NullPointerException()
    }
}
