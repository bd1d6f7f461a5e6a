/*
 * Collects a flow by running its builder block against a SafeCollector bound to the caller's
 * coroutine context, then calling releaseIntercepted whether the block completes or throws.
 */
package flow

import collect.SafeCollector
import kotlin.coroutines.coroutineContext

abstract class AbstractFlow<T> : Flow<T> {

    final override suspend fun collect(collector: FlowCollector<T>) {
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            (this as BuilderFlow<T>).block(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}
