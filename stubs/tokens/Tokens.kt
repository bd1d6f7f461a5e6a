// Stands in for kotlinx.coroutines' internal RESUME_TOKEN.
package tokens

@JvmField val RESUME_TOKEN = heap.Symbol("RESUME_TOKEN")
