/*
 * Wraps a suspending block that emits values through a FlowCollector receiver.
 */
package flow

class BuilderFlow<T>
constructor(val block: suspend FlowCollector<T>.() -> Unit) : AbstractFlow<T>()
