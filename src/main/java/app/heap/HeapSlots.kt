/*
 * Holds a descriptor with fixed-size parallel arrays of values and Callback entries, plus a
 * mutable index.
 */
package app.heap

import kotlin.coroutines.CoroutineContext as Descriptor
import kotlinx.coroutines.ThreadContextElement as Callback

class HeapSlots(val descriptor: Descriptor, size: Int) {
    @JvmField var index = 0
    @JvmField val values = arrayOfNulls<Any>(size)
    @JvmField val callbacks = arrayOfNulls<Callback<Any>>(size)
}
