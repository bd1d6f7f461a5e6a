package random

import java.io.Serializable

abstract class AbstractRandom {
    abstract fun nextInt2(): Int

    // Uniform value in 3..15, rejecting samples that would bias the modulo.
    open fun nextSmallInt(): Int {
        while (true) {
            val u = nextInt2() ushr 1
            val r = u % 13
            // For u=2147483647, r=10 and 2147483637+12 wraps negative, so the last partial block
            // is rejected and redrawn.
            if (u - r + 12 >= 0) {
                return r + 3
            }
        }
    }

    // Default instance that delegates to the platform random.
    companion object : AbstractRandom(), Serializable {
        val PLATFORM_RANDOM: AbstractRandom = sa.b_2.a.b()

        override fun nextInt2(): Int {
            return PLATFORM_RANDOM.nextInt2()
        }

        override fun nextSmallInt(): Int {
            return PLATFORM_RANDOM.nextSmallInt()
        }
    }
}
