package unnamed;

import android.content.Context;

/** The Firebase app as Firebase Installations holds it (i31, its shrunk name): its application context (a). */
public final class i31 {
    public final Context a;

    public i31(Context context) {
        this.a = context;
    }

    /** Checks that the app is still there; nothing deletes it here. */
    public void a() {
    }
}
