// Stands in for kotlinx.coroutines' internal SafeCollector and AbortFlowException, over the in-tree flow.FlowCollector.
package collect

import flow.FlowCollector
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

class SafeCollector<T>(private val collector: FlowCollector<T>, collectContext: CoroutineContext) : FlowCollector<T> {
    override suspend fun emit(value: T) = collector.emit(value)

    /** Nothing is intercepted here, so nothing needs releasing. */
    fun releaseIntercepted() {}
}

class AbortFlowException(owner: Any) : CancellationException("Flow was aborted, no more elements needed")
