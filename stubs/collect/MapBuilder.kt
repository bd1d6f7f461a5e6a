// Stands in for Dagger's MapBuilder under the name the app's DI code uses: put() collects the
// entries in insertion order into the public map that ViewModelFactory reads.
package collect

class MapBuilder<K, V>(size: Int) {
    @JvmField val map = LinkedHashMap<K, V>(size)

    fun put(key: K, value: V): MapBuilder<K, V> = apply { map[key] = value }
}
