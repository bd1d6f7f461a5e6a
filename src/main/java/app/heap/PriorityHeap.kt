/*
 * Keeps items in a binary min-heap array and writes each item's slot back into it through setIndex
 * after every move, so the item can later be removed by position. add appends at the end and sifts
 * up; removeAt fills the hole with the last item and sifts it up or down; poll removes the root.
 * Only poll is synchronized.
 */
package app.heap

import java.util.Arrays

import queue.QueueOwner

/** Binary min-heap whose items keep track of their own position in the backing array. */
class PriorityHeap<T> where T : HeapItem, T : Comparable<T> {
    var items: Array<T?>? = null
    @Volatile private var _size = 0

    /**
     * The entry gets this heap as its owner first, then takes slot _size; with 3 items it lands in
     * slot 3, size becomes 4, and siftUp(3) runs.
     */
    fun add(item: QueueOwner.Entry) {
        item.setHeap(this as QueueOwner.EntryHeap)
        var arr = items
        if (arr == null) {
            @Suppress("UNCHECKED_CAST")
            arr = arrayOfNulls<HeapItem>(4) as Array<T?>
            items = arr
        } else if (_size >= arr.size) {
            arr = Arrays.copyOf(arr, _size * 2) as Array<T?>
            items = arr
        }
        @Suppress("UNCHECKED_CAST")
        arr[_size] = item as T
        item.index = _size++
        siftUp(_size - 1)
    }

    val isEmpty: Boolean get() = _size == 0

    /**
     * idx must be below the current size.
     */
    fun removeAt(idx: Int): T {
        val arr = items!!
        _size--
        if (idx < _size) {
            swap(idx, _size)
            var fix = idx
            val parent = (fix - 1) / 2
            // The moved-in last item came from another subtree and may be smaller than its new
            // parent, so it sifts up; otherwise it sifts down.
            if (fix > 0 && arr[fix]!! < arr[parent]!!) {
                swap(fix, parent)
                siftUp(parent)
            } else {
                while (true) {
                    var child = fix * 2 + 1
                    if (child >= _size) break
                    val right = child + 1
                    // Sifting down swaps with the smaller child.
                    if (right < _size && arr[right]!! < arr[child]!!) child = right
                    if (arr[fix]!! <= arr[child]!!) break
                    swap(fix, child)
                    fix = child
                }
            }
        }
        // After the swap, the removed item sits in the old last slot, where it is detached and
        // cleared.
        val w = arr[_size]!!
        w.setHeap(null)
        w.setIndex(-1)
        arr[_size] = null
        return w
    }

    @Synchronized
    fun poll(): T? = if (_size > 0) removeAt(0) else null

    fun siftUp(start: Int) {
        var i = start
        while (i > 0) {
            val arr = items!!
            val parent = (i - 1) / 2
            // A parent equal to the child stops the climb, so equal keys do not swap.
            if (arr[parent]!! <= arr[i]!!) break
            swap(i, parent)
            i = parent
        }
    }

    fun swap(i: Int, j: Int) {
        val arr = items!!
        val tmp = arr[i]
        arr[i] = arr[j]
        arr[j] = tmp
        arr[i]!!.setIndex(i)
        arr[j]!!.setIndex(j)
    }
}
