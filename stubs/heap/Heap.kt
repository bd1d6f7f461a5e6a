// Stands in for kotlinx.coroutines' internal LockFreeLinkedListNode (here a doubly linked list under one lock); its Symbol is app.heap.Symbol.
package heap

typealias Symbol = app.heap.Symbol

open class LockFreeLinkedListNode {
    @Volatile private var next = this
    @Volatile private var prev = this
    fun prevNode() = prev

    /** Links node between this and next, provided next still follows this. */
    fun addNext(node: LockFreeLinkedListNode, next: LockFreeLinkedListNode): Boolean = synchronized(LockFreeLinkedListNode::class.java) {
        if (this.next !== next) return false
        node.prev = this
        node.next = next
        next.prev = node
        this.next = node
        true
    }

    /** Unlinks this node (the library's remove()); false when it was not linked. */
    open fun tryResumeSendWithHandler(): Boolean = synchronized(LockFreeLinkedListNode::class.java) {
        if (next === this) return false
        prev.next = next
        next.prev = prev
        next = this
        prev = this
        true
    }
}
