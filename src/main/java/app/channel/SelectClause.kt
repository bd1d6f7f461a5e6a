/*
 * Contract for a select clause: finish registration given a token and select instance, and react
 * when chosen.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package app.channel

import kotlinx.coroutines.selects.SelectInstance

interface SelectClause<out E> {
    fun completeRegistration(token: Any?, instance: SelectInstance<*>): Any?
    fun onClauseSelected(block: Unit): Any
}
