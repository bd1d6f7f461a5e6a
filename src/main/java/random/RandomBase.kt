/*
 * Adapts a subclass-supplied java.util.Random so that nextInt2 returns its nextInt.
 */
package random

import java.util.Random

abstract class RandomBase : AbstractRandom() {
    internal abstract val random: Random

    final override fun nextInt2(): Int {
        return random.nextInt()
    }
}
