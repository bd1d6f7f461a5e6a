/*
 * Lets a heap item be told its owning heap and array slot.
 */
package app.heap

import queue.QueueOwner

interface HeapItem {
    fun setHeap(heap: QueueOwner.EntryHeap?)
    fun setIndex(idx: Int)
}
