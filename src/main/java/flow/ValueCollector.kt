package flow

import kotlin.jvm.internal.Ref
import collect.AbortFlowException

/** Stores the emitted value in [holder] and aborts the collection. */
class ValueCollector(val holder: Ref.ObjectRef<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        holder.element = value
        // Throwing stops collection after the first value, so holder keeps only that one.
        throw AbortFlowException(this)
    }
}
