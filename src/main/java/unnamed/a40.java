package unnamed;

import java.util.Comparator;

import org.json.JSONObject;

/** A post's reactions by their counts (PostRowContent): 0 shows a reaction as "emoji count", 1 orders reactions, the most used first. */
public final class a40 implements oa1, Comparator {
    public final JSONObject counts;
    public final int kind;

    public a40(JSONObject counts, int kind) {
        this.counts = counts;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object key) {
        return key + " " + counts.optInt((String) key);
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(counts.optInt((String) b), counts.optInt((String) a));
    }
}
