package unnamed;

import java.util.ArrayList;

/** buildList's builder (ListUtils.newBuilder): a list that grows until ListUtils.build. */
public final class GrowingList extends ArrayList<Object> {
    public int count() {
        return size();
    }
}
