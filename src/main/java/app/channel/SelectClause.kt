package app.channel

import select.Selector.Registration.SelectInstance

interface SelectClause<out E> {
    /**
     * Gets the registration token and the select instance that owns this clause.
     */
    fun completeRegistration(token: Any?, instance: SelectInstance<*>): Any?
    fun onClauseSelected(block: Unit): Any
}
