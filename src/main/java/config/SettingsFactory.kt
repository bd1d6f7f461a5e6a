/*
 * Factory contract that turns an l_2 monitor into a g_2.a_2 settings handle.
 */
package config

import bc.l_2
import rb.g_2

interface SettingsFactory {
    fun createSettingsHandle(monitor: l_2): g_2.a_2
}
