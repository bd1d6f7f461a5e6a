// Stands in for kotlinx.coroutines' internal callUndeliveredElementCatchingException, under the name app/channel calls.
package androidx.activity

import errors.UndeliveredElementException

object p_2 {
    /**
     * Runs handler on element. A failure is added to prev as suppressed, or returned wrapped when
     * there is no prev (or prev already wraps it); otherwise prev is returned.
     */
    @JvmStatic
    fun <E> j(handler: (E) -> Unit, element: E, prev: UndeliveredElementException?): UndeliveredElementException? {
        try {
            handler(element)
        } catch (ex: Throwable) {
            if (prev == null || prev.cause === ex) {
                return UndeliveredElementException("Exception in undelivered element handler for $element", ex)
            }
            prev.addSuppressed(ex)
        }
        return prev
    }
}
