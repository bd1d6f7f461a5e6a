/*
 * Exposes a java Lock, by default a ReentrantLock, through the l_2 interface.
 */
package sync

import kotlin.reflect.jvm.internal.impl.storage.SimpleLock as l_2
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

open class LockAdapter(
    val lock: Lock
) : l_2 {
    constructor() : this(ReentrantLock())

    override fun lock() {
        lock.lock()
    }

    /**
     * Final: subclasses may change lock, but not unlock.
     */
    final override fun unlock() {
        lock.unlock()
    }
}
