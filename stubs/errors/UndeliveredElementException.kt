// Stands in for kotlinx.coroutines' internal UndeliveredElementException.
package errors

class UndeliveredElementException(message: String, cause: Throwable) : RuntimeException(message, cause)

/**
 * Stands in for kotlinx.coroutines' internal callUndeliveredElementCatchingException: runs handler on element. A
 * failure is added to prev as suppressed, or returned wrapped when there is no prev (or prev already wraps it);
 * otherwise prev is returned.
 */
fun <E> callUndeliveredElementCatchingException(
    handler: (E) -> Unit, element: E, prev: UndeliveredElementException?
): UndeliveredElementException? {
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
