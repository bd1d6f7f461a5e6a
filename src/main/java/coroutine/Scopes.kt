package coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

// A scope of its own, not tied to any lifecycle.
fun newScope() = CoroutineScope(Dispatchers.Default)
