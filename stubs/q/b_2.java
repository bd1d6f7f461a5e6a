// Stands in for androidx.collection.ArrayMap under the names the generated code uses: e is the size,
// h(i) keyAt and j(i) valueAt.
package q;

import androidx.collection.ArrayMap;

public class b_2<K, V> extends ArrayMap<K, V> {
    public int e;

    public b_2() {
    }

    public b_2(int capacity) {
        super(capacity);
    }

    @Override
    public V put(K key, V value) {
        V previous = super.put(key, value);
        e = size();
        return previous;
    }

    public K h(int index) {
        return keyAt(index);
    }

    public V j(int index) {
        return valueAt(index);
    }
}
