// Stands in for kotlinx.coroutines' internal RESUME_TOKEN.
package tokens

object ApplicationModule {
    @JvmField val RESUME_TOKEN = heap.Symbol("RESUME_TOKEN")
}
