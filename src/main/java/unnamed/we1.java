package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

/** The groups of table from index to end, each with the groups in it skipped (its size at 3). */
public final class we1 implements Iterator, KMappedMarker {
    public final aa3 table;
    public final int end;
    public final int version;
    public int index;

    public we1(aa3 table, int index, int end) {
        this.table = table;
        this.index = index;
        this.end = end;
        this.version = table.V;
    }

    @Override
    public boolean hasNext() {
        return index < end;
    }

    @Override
    public Object next() {
        if (table.V != version) {
            Objects2.throwConcurrentModification();
        }
        int group = index;
        index += table.a[group * 5 + 3];
        return new RangeIterable(table, group, version);
    }
}
