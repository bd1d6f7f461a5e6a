/*
 * Gives each thread its own lazily created Random.
 */
package random

import java.util.Random

class ThreadLocalRandomSource : RandomBase() {
    // One Random instance per thread.
    private val implStorage = object : ThreadLocal<Random>() {
        override fun initialValue(): Random = Random()
    }

    /**
     * Looked up on each access, against the calling thread.
     */
    override val random: Random
        get() = implStorage.get()
}
