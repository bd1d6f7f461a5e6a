// Stands in for kotlinx.coroutines' internal heap node (Entry) and heap type (EntryHeap), under the names app/heap uses.
package queue;

public final class QueueOwner {
    public interface EntryHeap {}

    public abstract static class Entry {
        private int index = -1;

        public void setHeap(EntryHeap heap) {}
        public int getIndex() { return index; }
        public void setIndex(int index) { this.index = index; }
    }
}
