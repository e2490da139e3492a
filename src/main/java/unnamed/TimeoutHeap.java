package unnamed;

/** ReleaseQueue's binary heap by deadline: 1-based, the earliest deadline at index 1. */
public final class TimeoutHeap {
    public int size;
    public Object nodes = new ReleaseQueue[8];

    /** Puts the entry at index (the new last) and moves it up past the later deadlines. */
    public void insert(int index, ReleaseQueue entry) {
        ReleaseQueue[] heap = (ReleaseQueue[]) nodes;
        while (index > 1 && heap[index / 2].deadlineNanos > entry.deadlineNanos) {
            heap[index] = heap[index / 2];
            heap[index].heapIndex = index;
            index /= 2;
        }
        heap[index] = entry;
        entry.heapIndex = index;
    }

    /** Takes the entry out, filling its place with the last one, moved down or up. */
    public void remove(ReleaseQueue entry) {
        ReleaseQueue[] heap = (ReleaseQueue[]) nodes;
        int index = entry.heapIndex;
        ReleaseQueue last = heap[size];
        heap[size--] = null;
        entry.heapIndex = 0;
        if (last == entry) {
            return;
        }
        while (2 * index <= size) {
            int child = 2 * index;
            if (child < size && heap[child + 1].deadlineNanos < heap[child].deadlineNanos) child++;
            if (heap[child].deadlineNanos >= last.deadlineNanos) break;
            heap[index] = heap[child];
            heap[index].heapIndex = index;
            index = child;
        }
        insert(index, last);
    }
}
