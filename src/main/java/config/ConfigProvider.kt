/*
 * Provider contract: an r0_2 that also exposes a w_2 settings value.
 */
package config

import mb.r0_2
import sb.w_2

interface ConfigProvider : r0_2 {
    val settings: w_2
}
