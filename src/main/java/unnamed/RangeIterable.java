package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class RangeIterable implements Iterable, KMappedMarker {

    public final aa3 list;

    public final int start;

    public final int expectedModCount;

    public RangeIterable(aa3 list, int start, int count) {
        this.list = list;
        this.start = start;
        this.expectedModCount = count;
    }

    @Override
    public final Iterator iterator() {
        aa3 list = this.list;
        // If list.V has changed since this iterable was created, it throws before any
        // iterator is built.
        if (list.V != this.expectedModCount) {
            Objects2.throwConcurrentModification();
        }
        list.g(this.start);
        // Each entry in a takes five slots, and slot 3 plus start gives the end bound. For
        // example, start 2 reads a[13].
        return new we1(list, this.start + 1, list.a[(this.start * 5) + 3] + this.start);
    }
}
