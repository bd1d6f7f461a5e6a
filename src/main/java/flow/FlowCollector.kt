/*
 * A single-method suspending receiver for values, usable as a lambda.
 */
package flow

fun interface FlowCollector<in T> {

    suspend fun emit(value: T)
}
