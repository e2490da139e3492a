package unnamed;

import org.json.JSONObject;

/** A post's reaction keys that count (PostRowContent 0, ChannelScreens' reaction dialog 1): those whose count is above 0. */
public final class l40 implements kotlin.jvm.functions.Function1<Object, Boolean> {
    public final JSONObject counts;
    public final int kind;

    public l40(JSONObject counts, int kind) {
        this.counts = counts;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object key) {
        return counts.optInt((String) key) > 0;
    }
}
