// Stands in for kotlinx.coroutines' internal UndeliveredElementException.
package errors

class UndeliveredElementException(message: String, cause: Throwable) : RuntimeException(message, cause)
