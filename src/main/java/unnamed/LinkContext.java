package unnamed;

import android.content.Context;

/** Opens links in the given context (a URI handler). */
public final class LinkContext {
    public final Context context;

    public LinkContext(Context context) {
        this.context = context;
    }
}
